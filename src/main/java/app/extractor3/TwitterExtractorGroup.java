package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.ui3.HttpClientConfig;
import regex.Regex;

public final class TwitterExtractorGroup extends CompositeExtractor {
    public static final String SITE_NAME = "Twitter";

    public final HttpClientConfig extractors;

    public static final IndexedExtractor router = new IndexedExtractor(7, 0);

    /**
     * Status patterns append their path to this pattern's source text, so it must stay a bare
     * scheme-and-host prefix with no trailing path.
     */
    public static final Regex urlPattern = new Regex("https?://(?:(?:www|m(?:obile)?)\\.)?(?:twitter\\.com|twitter3e4tixl4xyajtrzo62zg5vztmjuricljdp2c5kshju4avyoid\\.onion|x\\.com)");

    public TwitterExtractorGroup() {
        this.extractors = new HttpClientConfig(ExtractorSet.TWITTER);
    }

    @Override
    public Extractor[] getExtractors() {
        return (Extractor[]) extractors.getValue();
    }
}
