/*
 * Base activity that writes a line to the "lifecycle" log for each lifecycle callback it
 * overrides, always after calling the base implementation. Each line is the activity's name from
 * ActivityNames followed by the callback name. onCreate and onDestroy stay overridable, and the
 * other callbacks are final, so subclasses cannot override them.
 */
package app.ui.compose2;

import android.content.res.Configuration;
import android.os.Bundle;

import app.common.ActivityNames;
import app.compose.ComposerUtils;
import androidx.fragment.app.FragmentActivity;
import app.logging.AppLogger;
import app.ui3.ChannelUiKt;

public abstract class LoggingActivity extends FragmentActivity {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Rejects a null configuration before the base call runs.
        ChannelUiKt.requireParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onConfigurationChanged", "lifecycle");
    }

    /**
     * A subclass overriding this must call super to keep both FragmentActivity's setup and this
     * log line.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder sb = new StringBuilder();
        sb.append(ActivityNames.nameOf((Object) this));
        sb.append(" onCreate. savedInstanceState = ");
        // On a fresh start savedInstanceState is null and the line ends in null, e.g. "X onCreate.
        // savedInstanceState = null".
        sb.append(savedInstanceState != null ? ActivityNames.nameOf((Object) savedInstanceState) : null);
        AppLogger.log("lifecycle", sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onDestroy", "lifecycle");
    }

    @Override
    public final void onPause() {
        super.onPause();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onPause", "lifecycle");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onRestart", "lifecycle");
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Unlike onCreate, a null bundle is rejected here instead of being logged.
        ChannelUiKt.requireParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        AppLogger.log("lifecycle", ActivityNames.nameOf((Object) this) + " onRestoreInstanceState. savedInstanceState = " + ActivityNames.nameOf((Object) savedInstanceState));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onResume", "lifecycle");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ChannelUiKt.requireParameter(outState, "outState");
        // super runs first, so the log line follows the state being written into outState.
        super.onSaveInstanceState(outState);
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onSaveInstanceState", "lifecycle");
    }

    @Override
    public final void onStart() {
        super.onStart();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStart", "lifecycle");
    }

    @Override
    public final void onStop() {
        super.onStop();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStop", "lifecycle");
    }
}
