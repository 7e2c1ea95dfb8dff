/*
 * Shows the playlist named by the "key.url" extra. urlState is kept for the life of the activity.
 * onCreate fills it or finishes when the URL is empty, and onNewIntent replaces its value, so a
 * new URL reaching a running instance updates the same screen instead of starting another. Both
 * system bars are set dark before super.onCreate.
 */
package net.evbeno.vimdown.ui;

import app.ui.compose2.ActivityContentLambda;
import app.ui.compose2.ActivityCompanion;

import base.BaseActivity;

import T.p1_2;
import T.u0_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import b0.b_2;

import d.e_2;

import m0.v_2;

import t5.a_2;

@SuppressLint("SourceLockedOrientationActivity")
public final class YTPlaylistActivity extends BaseActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(14, 0);
    /**
     * Starts as "" and is filled before the content is handed to e_2.a.
     */
    public final u0_2 urlState = a_2.R("", p1_2.a);

    @Override
    public final void onCreate(Bundle bundle) {
        long baseColor = v_2.b;
        int statusBarColor = androidx.compose.ui.graphics.a_2.y(v_2.b(baseColor, 0.4F));
        SystemBarStyle statusBarStyle = SystemBarStyle.dark(statusBarColor);
        int navigationBarColor = androidx.compose.ui.graphics.a_2.y(v_2.b(baseColor, 0.4F));
        // Called before super.onCreate, so the bar styles are in place before any content is set.
        EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.dark(navigationBarColor));
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("key.url");
        if (stringExtra != null && stringExtra.length() != 0) {
            this.urlState.setValue(stringExtra);
            e_2.a(this, new b_2(118952953, new ActivityContentLambda(this, 1), true));
            return;
        }
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String stringExtra = intent != null ? intent.getStringExtra("key.url") : null;
        // A new intent without a usable URL is ignored, leaving the current intent and state as
        // they were.
        if (stringExtra == null || stringExtra.length() == 0) {
            return;
        }
        // Stored so that later getIntent() calls return the newest request.
        setIntent(intent);
        this.urlState.setValue(stringExtra);
    }
}
