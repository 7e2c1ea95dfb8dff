/*
 * One function class whose type code selects which extractor collection a Lazy builds on first
 * use; CHARITARIAN, TWITTER_MEDIA and TWITTER are its instances with codes 0, 1 and 2.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.function.ZeroArgFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ExtractorSet extends Lambda implements ZeroArgFunction {
    public final int type;

    public static final ExtractorSet CHARITARIAN = new ExtractorSet(0);
    public static final ExtractorSet TWITTER_MEDIA = new ExtractorSet(1);
    public static final ExtractorSet TWITTER = new ExtractorSet(2);

    public ExtractorSet(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                // Code 0 returns a mutable list while the other codes return arrays;
                // CharitarianExtractor reads it as an Iterable and the group classes cast to
                // Extractor[], so each caller must use the matching code.
                return CollectionsKt.arrayListOf(new BaseExtractor[]{new SaveTheVideoExtractor(200), new Download4ccExtractor(125)});
            case 1:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    public Extractor[] createExtractors() {
        switch (type) {
            case 1:
                return new Extractor[]{new DouyinVideoExtractor(), new DouyinShortExtractor()};
            default:
                // Every code other than 1 gets the status and shortener pair.
                return new Extractor[]{new TwitterStatusExtractor(), new TwitterShortenerExtractor()};
        }
    }
}
