package app.logging;

import android.util.Log;

import app.function.OneArgFunction;

/**
 * The extractors' log. Lines go to logcat under the tag "Extractor" while {@link #debug} is set;
 * logged errors also go to {@link #sink} (App sets it to the crash reporter).
 */
public final class Logger {
    /** Debug logging; off unless the system property "vimdown.debug" is true. */
    public static boolean debug = Boolean.getBoolean("vimdown.debug");

    /** Receives every logged Throwable. */
    public static OneArgFunction sink;

    private Logger() {
    }

    public static void log(String message) {
        if (debug) {
            Log.d("Extractor", message);
        }
    }

    /** Sends an error to the sink; in debug its stack trace is printed too. */
    public static void log(Throwable error) {
        if (debug) {
            error.printStackTrace();
        }
        OneArgFunction sink = Logger.sink;
        if (sink != null) {
            sink.invoke(error);
        }
    }
}
