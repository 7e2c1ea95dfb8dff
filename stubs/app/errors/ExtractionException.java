package app.errors;

/** Stand-in for NewPipeExtractor's ExtractionException: the catalogue data could not be read. */
public class ExtractionException extends RuntimeException {
    public ExtractionException(String message) {
        super(message);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}
