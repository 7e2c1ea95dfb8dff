/*
 * Bundles the Facebook watch, reel and share extractors into one CompositeExtractor, which reads
 * them through getExtractors in the order they are built here.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;

public final class ExtractorRegistry extends CompositeExtractor {
    public static final IndexedExtractor COMPANION = new IndexedExtractor(2, 0);

    public final Extractor[] extractors;

    public ExtractorRegistry() {
        this.extractors = new Extractor[]{new FacebookWatchExtractor(), new FacebookReelExtractor(), new FacebookShareExtractor()};
    }

    @Override
    public Extractor[] getExtractors() {
        return this.extractors;
    }
}
