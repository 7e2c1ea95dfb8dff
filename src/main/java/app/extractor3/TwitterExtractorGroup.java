/*
 * Composite extractor whose members, the status and shortener extractors, are built lazily on the
 * first getExtractors call through ExtractorSet.TWITTER; matching and extraction come from
 * CompositeExtractor.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;

public final class TwitterExtractorGroup extends CompositeExtractor {
    public static final String SITE_NAME = TwitterSite.SITE;

    public final Lazy extractors;

    /**
     * Shared router for index 7, which wraps its own separate group instance.
     */
    public static final IndexedExtractor router = new IndexedExtractor(7, 0);

    public static final Regex urlPattern = TwitterSite.DOMAIN_REGEX;

    public TwitterExtractorGroup() {
        this.extractors = LazyKt.lazy(ExtractorSet.TWITTER);
    }

    @Override
    public Extractor[] getExtractors() {
        return (Extractor[]) extractors.getValue();
    }
}
