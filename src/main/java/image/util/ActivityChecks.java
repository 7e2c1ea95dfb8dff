package image.util;

/** Glide's precondition that a load has a context to run in. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static void checkAttached(Object context, String message) {
        if (context == null) {
            throw new NullPointerException(message);
        }
    }
}
