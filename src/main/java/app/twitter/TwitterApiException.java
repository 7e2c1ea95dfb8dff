package app.twitter;

/**
 * Twitter refused the request itself (authentication, a protected or NSFW tweet, an API error):
 * the status extractors pass it on at once instead of trying the next source.
 */
public class TwitterApiException extends RuntimeException {
    public TwitterApiException(String message) {
        super(message);
    }
}
