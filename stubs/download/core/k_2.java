package download.core;

import android.util.Log;

/**
 * Stands in for Fetch2's FetchLogger (R8 name k_2): the library's default logger. a = enabled,
 * b = tag.
 */
public class k_2 implements DownloadTracker {
    public boolean a;
    public String b = "fetch2";

    @Override
    public void debug(String message) {
        if (a) Log.d(b, message);
    }

    @Override
    public void warn(String message) {
        if (a) Log.w(b, message);
    }

    @Override
    public void error(String message) {
        if (a) Log.e(b, message);
    }

    @Override
    public void error(String message, Exception exception) {
        if (a) Log.e(b, message, exception);
    }

    @Override
    public void databaseError(Exception exception) {
        if (a) Log.e(b, "database error", exception);
    }
}
