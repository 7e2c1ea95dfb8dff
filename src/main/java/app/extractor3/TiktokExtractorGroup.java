/*
 * Combines the full TikTok extractor with the short-link extractor; the short-link extractor
 * itself builds a new group of this class to handle the URL it resolves.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;

public final class TiktokExtractorGroup extends CompositeExtractor {
    public static final IndexedExtractor COMPANION = new IndexedExtractor(6, 0);

    public final Extractor[] extractors;

    public TiktokExtractorGroup() {
        this.extractors = new Extractor[]{new TikTokExtractor(), new TiktokShortLinkExtractor()};
    }

    @Override
    public Extractor[] getExtractors() {
        return this.extractors;
    }
}
