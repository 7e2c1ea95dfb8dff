package app.extractor3;

import app.extractor.Extractor;

/**
 * Only stores the kind given by subclasses. The field stays public and writable.
 */
public abstract class BaseExtractor implements Extractor {

    public int kind;

    public BaseExtractor(int kind) {
        this.kind = kind;
    }
}
