package app.errors;

/** No extractor takes the link, or the link is blacklisted. */
public class UnsupportedUrlException extends RuntimeException {
    public UnsupportedUrlException(String message) {
        super(message);
    }
}
