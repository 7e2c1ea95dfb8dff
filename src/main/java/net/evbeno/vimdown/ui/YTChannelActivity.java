/*
 * Shows a channel from the MediaEntry passed as the Serializable extra "key.channel". It finishes
 * at once when the extra is missing or holds another type; otherwise it wraps the entry in
 * CardContent and hands it to e_2.a.
 */
package net.evbeno.vimdown.ui;

import app.ui.compose2.CardContent;

import base.BaseActivity;

import android.os.Bundle;

import b0.b_2;

import d.e_2;

import java.io.Serializable;

import media.info.MediaEntry;

public final class YTChannelActivity extends BaseActivity {
    public static final int COMPANION;
    /** Read (by the channel openers) only so that the class is initialised. */
    public static final int defaultValue = 0;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Serializable serializableExtra = getIntent().getSerializableExtra("key.channel");
        // instanceof is false for null, so a missing extra and one of the wrong type both lead to
        // finishing.
        MediaEntry downloadInfo = serializableExtra instanceof MediaEntry ? (MediaEntry) serializableExtra : null;
        if (downloadInfo == null) {
            finish();
            return;
        }
        e_2.a(
                YTChannelActivity.this,
                new b_2(-886728765, new CardContent(downloadInfo, 1), true)
        );
    }
}
