package app.errors;

/**
 * Stand-in for NewPipeExtractor's ContentNotAvailableException: the catalogue names the item but
 * gives an error for it instead of its data.
 */
public class ContentUnavailableException extends ExtractionException {
    public ContentUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
