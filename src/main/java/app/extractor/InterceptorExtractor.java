package app.extractor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * Runs a list of interceptors; list order is execution order.
 */
public final class InterceptorExtractor implements Extractor {

    /**
     * List of interceptors belong to this extractor
     */
    public final List<Interceptor> interceptors;

    /**
     * Construct function
     *
     * @param interceptors List of interceptors belong to this extractor
     */
    public InterceptorExtractor(ArrayList<Interceptor> interceptors) {
        super();
        this.interceptors = requireParameter(interceptors, "interceptors");
    }

    /**
     * Accepts every URI. Support is decided inside the chain, which throws if no interceptor
     * yields a post.
     */
    @Override
    public final boolean matches(URI uri) {
		requireParameter(uri, "uri");
        return true;
    }

    @Override
    public final Post extract(URI uri) {
		requireParameter(uri, "uri");

        List<Interceptor> interceptors = this.interceptors;
        // An empty interceptor list throws a ChainException immediately.
        return new Chain(uri, interceptors, 0).proceed();
    }
}
