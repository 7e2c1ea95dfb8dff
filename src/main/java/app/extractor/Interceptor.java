package app.extractor;

/**
 * One step of the extraction chain. An interceptor either returns a post, throws, or passes the
 * work on to the next interceptor through {@link Chain#proceed()}.
 */
public interface Interceptor {

    /**
     * The chain is already positioned at the next interceptor, so proceed runs that one.
     */
    Post intercept(Chain chain);

}
