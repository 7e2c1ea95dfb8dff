package app.extractor;

import app.errors.RateLimitException;
import app.errors.UnsupportedUrlException;
import app.extractor3.DirectExtractor;
import app.logging.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * Interceptor working in one of four modes: 0 rejects blacklisted URIs, 1 runs the built-in
 * extractors, 2 runs the direct extractor and 3 runs a wrapped extractor.
 *
 * When a mode yields no post, the next interceptor of the chain is executed.
 */
public final class PolicyInterceptor implements Interceptor {

    /**
     * Any value other than 0, 1 or 2 behaves as mode 3.
     */
    public final int mode;

    /**
     * The type follows the mode: a list of blacklist extractors, a Lazy of an extractor
     * array, a DirectExtractor, or an Extractor. intercept casts it without checking.
     */
    public final Object delegate;

    private PolicyInterceptor(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Post intercept(Chain chain) {
        URI uri = chain.uri;

        switch (this.mode) {
            case 0: {
                Logger.log("BlacklistInterceptor proceed...");

                List<Extractor> sequence = (List<Extractor>) this.delegate;
                // A blacklisted URI ends the whole extraction with an exception instead of passing
                // to the next interceptor.
                for (Extractor blocker : sequence) {
                    if (blocker.matches(uri)) {
                        throw new UnsupportedUrlException(
                                "Unsupported url: " + uri + ", because it under the blacklist"
                        );
                    }
                }

                return chain.proceed();
            }

            case 1: {
                Logger.log("BuildinInterceptor proceed...");

                Extractor extractor = null;

                Lazy<Extractor[]> provider = (Lazy<Extractor[]>) this.delegate;
                // The first built-in extractor that matches wins.
                for (Extractor item : provider.getValue()) {
                    if (item.matches(uri)) {
                        extractor = item;
                        break;
                    }
                }

                if (extractor != null) {
                    // runSafely records failures in chain.errors and returns null, so the chain
                    // continues. Network errors instead abort with a ChainException.
                    Post post = Router.runSafely(chain, new ExtractStep(extractor, chain, 0));
                    if (post != null) {
                        return post;
                    }
                }

                return chain.proceed();
            }

            case 2: {
                Logger.log("DirectInterceptor proceed...");

                DirectExtractor extractor = (DirectExtractor) this.delegate;

                // Unlike the other modes, errors here propagate unwrapped, and a null result
                // throws instead of falling through.
                if (extractor.matches(uri)) {

                    Post post = extractor.extract(uri);
                    if (post == null) {
                        throw new RateLimitException("Nothing found on url: " + uri);
                    }
                    return post;

                } else {

                    return chain.proceed();

                }
            }

            default: {
                Logger.log("DlpInterceptor proceed...");

                // Kind 2 makes ExtractStep run this interceptor's delegate as an Extractor.
                Post post = Router.runSafely(chain, new ExtractStep(this, chain, 2));
                if (post != null) {
                    return post;
                }

                return chain.proceed();
            }
        }
    }

    /**
     * Mode 0. The list is kept by reference, so later changes to it apply.
     */
    public PolicyInterceptor(ArrayList<Extractor> blacklist) {
        this(0, requireParameter(blacklist, "blacklist"));
    }

    /**
     * Any mode other than 2 gets the default extractor set wrapped in a Lazy.
     */
    public PolicyInterceptor(int mode) {
        this(mode, mode != 2 ? LazyKt.lazy(DefaultExtractors.DEFAULT) : new DirectExtractor());
    }

    /**
     * Mode 3. The delegate runs through runSafely like the built-ins.
     */
    public PolicyInterceptor(Extractor delegate) {
        this(3, delegate);
    }

}
