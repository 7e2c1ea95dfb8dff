/*
 * Composite whose lazily built members come from ExtractorSet.TWITTER_MEDIA, which yields the two
 * Douyin extractors.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.net.URI;

public final class TwitterMediaExtractorGroup extends CompositeExtractor {
    public final Lazy extractors;

    public static final IndexedExtractor router = new IndexedExtractor(1, 0);

    public TwitterMediaExtractorGroup() {
        this.extractors = LazyKt.lazy(ExtractorSet.TWITTER_MEDIA);
    }

    @Override
    public Extractor[] getExtractors() {
        return (Extractor[]) this.extractors.getValue();
    }

    @Override
    public boolean matches(URI uri) {
        // Returns true as soon as one member matches; an empty member array yields false.
        boolean anyMatch = false;
        Extractor[] extractors = getExtractors();
        int j = 0;
        for (int length = extractors.length; j < length; j++) {
            if (extractors[j].matches(uri)) {
                anyMatch = true;
                break;
            }
        }
        return anyMatch;
    }

    @Override
    public Post extract(URI uri) {
        // Extraction does not use the members: every call creates a new SnapDouYinExtractor and
        // returns its result.
        return new SnapDouYinExtractor().extract(uri);
    }
}
