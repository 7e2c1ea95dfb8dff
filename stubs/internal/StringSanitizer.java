package internal;

/** Stands in for Crashlytics' key/value sanitizer: trims, then cuts to the given length. */
public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
