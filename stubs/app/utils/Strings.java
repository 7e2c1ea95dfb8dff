package app.utils;

/** Stand-in for NewPipeExtractor's Utils.isNullOrEmpty. */
public final class Strings {
    private Strings() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
