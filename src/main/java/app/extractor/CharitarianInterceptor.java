/*
 * Last step of the chain. It rejects the URI when a given extractor does not match it; otherwise
 * it runs the CharitarianExtractor held in cache through Router.runSafely, and throws a
 * ChainException when that yields nothing.
 */
package app.extractor;

import java.net.URI;
import java.util.ArrayList;

import app.errors.ChainException;
import app.errors.RateLimitException;
import app.errors.UnsupportedUrlException;
import app.extractor3.CharitarianExtractor;
import app.logging.Logger;

public final class CharitarianInterceptor implements Interceptor {

    public final Extractor extractor;

    public final CharitarianExtractor cache = new CharitarianExtractor();

    public CharitarianInterceptor(Extractor extractor) {
        super();
        this.extractor = extractor;
    }

    @Override
    public Post intercept(Chain chain) {
        Logger.log("CharitarianInterceptor proceed...");

        ArrayList<Throwable> errors = chain.errors;

        Extractor extractor = this.extractor;
        URI uri = chain.uri;

        // A null extractor skips this check, so any URI reaches the cache extractor.
        if (extractor != null && extractor.matches(uri) == false) {
            errors.add(new UnsupportedUrlException("Unsupported url: " + uri));
            throw new ChainException(errors);
        }

        // Kind 1 makes ExtractStep call cache.extract; runSafely returns null after a non-network
        // failure.
        Post post = Router.runSafely(chain, new ExtractStep(this, chain, 1));
        if (post == null) {
            errors.add(new RateLimitException("Nothing found"));
            throw new ChainException(errors);
        }

        return post;
    }

}
