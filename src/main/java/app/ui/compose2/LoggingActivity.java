package app.ui.compose2;

import android.content.res.Configuration;
import android.os.Bundle;

import app.common.ActivityNames;
import app.compose.ComposerUtils;
import androidx.fragment.app.FragmentActivity;
import app.logging.AppLogger;
import app.ui3.ChannelUiKt;

/**
 * Logs each activity lifecycle callback under the "lifecycle" tag. Most callbacks are final, so
 * subclasses cannot drop the logging. Only onCreate and onDestroy stay open, and an override of
 * either must call super to keep its log line.
 */
public abstract class LoggingActivity extends FragmentActivity {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ChannelUiKt.requireParameter(newConfig, "newConfig");
        // super runs before the log call, so each line records a step that has already finished.
        super.onConfigurationChanged(newConfig);
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onConfigurationChanged", "lifecycle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = AppLogger.enabled;
        StringBuilder sb = new StringBuilder();
        sb.append(ActivityNames.nameOf((Object) this));
        sb.append(" onCreate. savedInstanceState = ");
        // On a first launch savedInstanceState is null, and appending a null String writes "null",
        // so the line reads "... savedInstanceState = null".
        sb.append(savedInstanceState != null ? ActivityNames.nameOf((Object) savedInstanceState) : null);
        AppLogger.log("lifecycle", sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onDestroy", "lifecycle");
    }

    @Override
    public final void onPause() {
        super.onPause();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onPause", "lifecycle");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onRestart", "lifecycle");
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        ChannelUiKt.requireParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        boolean enabled = AppLogger.enabled;
        AppLogger.log("lifecycle", ActivityNames.nameOf((Object) this) + " onRestoreInstanceState. savedInstanceState = " + ActivityNames.nameOf((Object) savedInstanceState));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onResume", "lifecycle");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ChannelUiKt.requireParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onSaveInstanceState", "lifecycle");
    }

    @Override
    public final void onStart() {
        super.onStart();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStart", "lifecycle");
    }

    @Override
    public final void onStop() {
        super.onStop();
        boolean enabled = AppLogger.enabled;
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStop", "lifecycle");
    }
}
