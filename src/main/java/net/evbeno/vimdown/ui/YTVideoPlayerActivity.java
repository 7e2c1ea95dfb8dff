/*
 * Plays the VideoDetails passed as the Serializable extra "key.stream". onCreate finishes without
 * it, and otherwise puts it into streamState before handing VideoPlayerContent to e_2.a.
 * onNewIntent swaps a new stream into the same state holder, so a running player takes it without
 * being recreated. Both system bars use a translucent black.
 */
package net.evbeno.vimdown.ui;

import app.ui.compose2.VideoPlayerContent;

import app.extractor.VideoDetails;

import base.BaseActivity;

import T.p1_2;
import T.u0_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import b0.b_2;

import d.e_2;

import java.io.Serializable;

import t5.a_2;

@SuppressLint("SourceLockedOrientationActivity")
public final class YTVideoPlayerActivity extends BaseActivity {

    public static final int COMPANION;
    /** Read (by the video opener) only so that the class is initialised. */
    public static final int defaultValue = 0;
    /**
     * Starts null and is set before the content is handed to e_2.a.
     */
    public final u0_2 streamState = a_2.R(null, p1_2.a);
    /** The failure of loading the stream (null while none). */
    public final u0_2 errorState = a_2.R(null, p1_2.a);

    static {
        COMPANION = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // ARGB hex with alpha b0 (176 of 255, about 69 percent), so the content shows faintly
        // through both bars.
        int statusBarColor = Color.parseColor("#b0000000");
        SystemBarStyle statusBarStyle = SystemBarStyle.dark(statusBarColor);
        int navigationBarColor = Color.parseColor("#b0000000");
        EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.dark(navigationBarColor));
        super.onCreate(bundle);
        Serializable serializableExtra = getIntent().getSerializableExtra("key.stream");
        VideoDetails stream = serializableExtra instanceof VideoDetails ? (VideoDetails) serializableExtra : null;
        // instanceof rejects both null and other types, so either one leads to finishing.
        if (stream == null) {
            finish();
            return;
        }

        this.streamState.setValue(stream);
        e_2.a(this, new b_2(338924771, new VideoPlayerContent(this, 1), true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Object serializableExtra = intent != null ? intent.getSerializableExtra("key.stream") : null;
        VideoDetails stream = serializableExtra instanceof VideoDetails ? (VideoDetails) serializableExtra : null;
        // A new intent without a valid stream is ignored, and the current video stays in place.
        if (stream == null) {
            return;
        }
        // Saving the intent makes getIntent() match the stream now shown.
        setIntent(intent);
        this.streamState.setValue(stream);
    }
}
