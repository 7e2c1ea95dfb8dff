/*
 * Presents several extractors as one. matches is true if any member matches, and extract delegates
 * to the first member, in getExtractors order, that matches.
 */
package app.extractor;

import app.core.ExtractorException;

import java.net.URI;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * An extractor that combine multiple extractors into a single one for easier use
 */
public abstract class CompositeExtractor implements Extractor {

    /**
     * Called once per matches or extract call; array order decides which member handles a URI that
     * several members match.
     */
    public abstract Extractor[] getExtractors();

    @Override
    public boolean matches(URI uri) {
        requireParameter(uri, "uri");

        for (Extractor extractor : getExtractors()) {
            if (extractor.matches(uri)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Post extract(URI uri) {
        requireParameter(uri, "uri");

        Extractor extractor = null;

        for (Extractor item : getExtractors()) {
            if (item.matches(uri)) {
                extractor = item;
                break;
            }
        }

        if (extractor == null) {
            throw new ExtractorException("no any extractor support uri: " + uri, null);
        }

        // Any failure of the chosen extractor, unchecked ones included, is rewrapped with the URI
        // in the message.
        try {
            return extractor.extract(uri);
        } catch (Throwable error) {
            throw new ExtractorException("extract uri: " + uri + " failed", error);
        }
    }
}
