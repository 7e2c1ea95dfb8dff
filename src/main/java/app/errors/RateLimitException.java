package app.errors;

/** Nothing was found at a link: the content does not exist or is unavailable. */
public class RateLimitException extends RuntimeException {
    public RateLimitException(String message) {
        super(message);
    }
}
