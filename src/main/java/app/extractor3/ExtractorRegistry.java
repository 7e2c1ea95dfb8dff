package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;

public final class ExtractorRegistry extends CompositeExtractor {
    public static final ExtractorCompanion COMPANION = new ExtractorCompanion(2, 0);

    public final Extractor[] extractors;

    public ExtractorRegistry() {
        // The same array is returned on every call, so changes callers make to it persist.
        this.extractors = new Extractor[]{new RegistryFirstExtractor(), new RegistrySecondExtractor(), new RegistryThirdExtractor()};
    }

    @Override
    public Extractor[] getExtractors() {
        return this.extractors;
    }
}
