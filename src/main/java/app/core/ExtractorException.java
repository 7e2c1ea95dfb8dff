package app.core;

/** An extractor failed on a link; the cause may be null. */
public class ExtractorException extends RuntimeException {
    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExtractorException(String message) {
        super(message);
    }
}
