/*
 * Supplies the built-in extractor set as a zero-argument function; PolicyInterceptor wraps DEFAULT
 * in a Lazy so the array is created on first use.
 */
package app.extractor;

import app.extractor3.ExtractorRegistry;
import app.extractor3.GoojaraExtractor;
import app.extractor3.PornhubExtractor;
import app.extractor3.RednoteExtractorGroup;
import app.extractor3.SoundcloudExtractor;
import app.extractor3.TiktokExtractorGroup;
import app.extractor3.TwitterExtractorGroup;
import app.extractor3.TwitterMediaExtractorGroup;
import app.extractor3.YoutubeExtractor;
import app.function.ZeroArgFunction;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtractors extends Lambda implements ZeroArgFunction {
    /**
     * Shared instance; the 0 is the arity passed to Lambda, matching invoke's empty parameter
     * list.
     */
    public static final DefaultExtractors DEFAULT = new DefaultExtractors(0);

    public DefaultExtractors(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Returns a new array on each call; order matters because PolicyInterceptor mode 1 picks
        // the first extractor whose matches returns true.
        return new Extractor[]{
                new YoutubeExtractor(),
                new TwitterExtractorGroup(),
                new TiktokExtractorGroup(),
                new PornhubExtractor(),
                new GoojaraExtractor(),
                new ExtractorRegistry(),
                new SoundcloudExtractor(),
                new RednoteExtractorGroup(),
                new TwitterMediaExtractorGroup(),
        };
    }
}
