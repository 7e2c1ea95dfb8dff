package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;

public final class RednoteExtractorGroup extends CompositeExtractor {

    public final Extractor[] extractors;

    // An instance is created once at class load and not kept.
    static {
        new RednoteExtractorGroup();
    }

    public RednoteExtractorGroup() {
        // The page extractor is listed before the short-link extractor.
        this.extractors = new Extractor[]{RedNoteExtractor.INSTANCE, new RednoteExtractor()};
    }

    @Override
    public Extractor[] getExtractors() {
        return this.extractors;
    }
}
