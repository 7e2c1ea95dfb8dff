/*
 * Needs a non-empty "key.url" string extra and finishes at once without one. Given a URL, it
 * creates a state holder built from SharedInstance.INSTANCE and p1_2.a. It passes the URL, that
 * holder and this activity to StatusStudioContent, which is wrapped in b_2 and handed to e_2.a.
 */
package net.evbeno.vimdown.ui;

import app.ui.compose2.StatusStudioContent;
import app.ui.compose2.SharedInstance;

import base.BaseActivity;

import T.p1_2;
import T.u0_2;

import android.os.Bundle;

import b0.b_2;

import d.e_2;

import t5.a_2;

public final class StatusStudioActivity extends BaseActivity {
    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    /** The class's stability marker (as the compiler writes it), read by its content classes. */
    public static final int stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("key.url");
        // A missing extra and an empty one are both handled by finishing.
        if (stringExtra != null && stringExtra.length() != 0) {
            u0_2 state = a_2.R(SharedInstance.INSTANCE, p1_2.a);
            b_2 content = new b_2(1391580995, new StatusStudioContent(stringExtra, state, StatusStudioActivity.this, 2), true);
            e_2.a(StatusStudioActivity.this, content);
        } else {
            StatusStudioActivity.this.finish();
        }
    }

}
