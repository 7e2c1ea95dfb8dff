/*
 * Sends download-tracker messages to Android's log under one fixed tag, at error, debug and warn
 * levels. The two methods that take an exception log one line and then print the stack trace to
 * standard error, not to the log. Every method returns at once when enabled is false.
 */
package download;

import android.util.Log;

import app.logging.AppLogger;
import download.core.DownloadTracker;
import app.ui3.ChannelUiKt;

public final class AndroidLogger implements DownloadTracker {
    public final String TAG;
    /**
     * Copied from AppLogger.enabled once, in the constructor, so a later change there does not
     * reach an existing logger; it can still be set here directly.
     */
    public boolean enabled;

    public AndroidLogger(String tag) {
        this.TAG = tag;
        this.enabled = AppLogger.enabled;
    }

    @Override
    public final void error(String message) {
        ChannelUiKt.requireParameter(message, "message");
        if (!enabled) {
            return;
        }
        Log.e(TAG, message);
    }

    @Override
    public final void debug(String message) {
        ChannelUiKt.requireParameter(message, "message");
        if (!enabled) {
            return;
        }
        Log.d(TAG, message);
    }

    @Override
    public final void databaseError(Exception exception) {
        if (!enabled) {
            return;
        }
        Log.e(TAG, "PriorityIterator failed access database");
        exception.printStackTrace();
    }

    @Override
    public final void warn(String message) {
        if (!enabled) {
            return;
        }
        Log.w(TAG, message);
    }

    @Override
    public final void error(String message, Exception exception) {
        ChannelUiKt.requireParameter(message, "message");
        if (!enabled) {
            return;
        }
        Log.e(TAG, message);
        exception.printStackTrace();
    }
}
