package app.logging;

import android.util.Log;

import app.function.OneArgFunction;

/**
 * The app's log. Lines go to logcat while {@link #enabled} is set; reported errors always go to
 * {@link #sink} (App sets it to the crash reporter).
 */
public final class AppLogger {
    /** Debug logging; off unless the system property "vimdown.debug" is true. */
    public static boolean enabled = Boolean.getBoolean("vimdown.debug");

    /** Receives every reported Throwable. */
    public static OneArgFunction sink;

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Sends an error to the sink; in debug its stack trace is printed too. */
    public static void report(Throwable error) {
        if (enabled) {
            error.printStackTrace();
        }
        OneArgFunction sink = AppLogger.sink;
        if (sink != null) {
            sink.invoke(error);
        }
    }
}
