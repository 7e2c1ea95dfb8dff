package app.util;

import java.io.IOException;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** A failure of the connection itself (no network, timeout, refused, reset). */
    public static boolean isNetworkError(Throwable error) {
        return error instanceof IOException;
    }
}
