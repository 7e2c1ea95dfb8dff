package app.extractor3;

import app.extractor.Extractor;

/**
 * Only stores the priority given by subclasses. The field stays public and writable.
 */
public abstract class BaseExtractor implements Extractor {

    public int priority;

    public BaseExtractor(int priority) {
        this.priority = priority;
    }
}
