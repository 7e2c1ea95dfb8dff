/*
 * Wraps one of nine extractors chosen by a number and forwards matches and extract to it. The
 * constructor maps 1 to 8 to a specific extractor and every other value to CharitarianExtractor,
 * storing 0 in index for that case. Both forwarding methods switch on index and cast delegate to
 * the expected type, so index and delegate must stay paired.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;

import java.net.URI;

/**
 * Delegating [Extractor] that forwards to a specific extractor implementation chosen by index.
 */
public final class IndexedExtractor implements Extractor {
    /**
     * Public and mutable, yet changing it after construction makes the casts below throw
     * ClassCastException unless delegate has the matching type.
     */
    public int index;

    public final Extractor delegate;

    public IndexedExtractor(int i) {
        // Values outside 1 to 8 collapse to 0; for example 9 and -1 both select the default.
        this.index = (1 <= i && i < 9) ? i : 0;
        // Switching on i rather than index gives the same choice, since every value that index
        // turns into 0 also falls to the default branch.
        switch (i) {
            case 1:
                this.delegate = new TwitterMediaExtractorGroup();
                return;
            case 2:
                this.delegate = new ExtractorRegistry();
                return;
            case 3:
                this.delegate = new PornhubExtractor();
                return;
            case 4:
                this.delegate = new RednoteExtractorGroup();
                return;
            case 5:
                this.delegate = new SoundcloudExtractor();
                return;
            case 6:
                this.delegate = new TiktokExtractorGroup();
                return;
            case 7:
                this.delegate = new TwitterExtractorGroup();
                return;
            case 8:
                this.delegate = new YoutubeExtractor();
                return;
            default:
                this.delegate = new CharitarianExtractor();
                return;
        }
    }

    @Override
    public boolean matches(URI uri) {
        int i = this.index;
        Extractor extractor = this.delegate;

        switch (i) {
            case 0:
                return ((CharitarianExtractor) extractor).matches(uri);
            case 1:
                return ((TwitterMediaExtractorGroup) extractor).matches(uri);
            case 2:
                return ((ExtractorRegistry) extractor).matches(uri);
            case 3:
                return ((PornhubExtractor) extractor).matches(uri);
            case 4:
                return ((RednoteExtractorGroup) extractor).matches(uri);
            case 5:
                return ((SoundcloudExtractor) extractor).matches(uri);
            case 6:
                return ((TiktokExtractorGroup) extractor).matches(uri);
            case 7:
                return ((TwitterExtractorGroup) extractor).matches(uri);
            // Index 8 reaches the default branch, which expects the YoutubeExtractor built for
            // case 8.
            default:
                return ((YoutubeExtractor) extractor).matches(uri);
        }
    }

    @Override
    public Post extract(URI uri) {
        int i = this.index;
        Extractor extractor = this.delegate;

        switch (i) {
            case 0:
                return ((CharitarianExtractor) extractor).extract(uri);
            case 1:
                return ((TwitterMediaExtractorGroup) extractor).extract(uri);
            case 2:
                return ((ExtractorRegistry) extractor).extract(uri);
            case 3:
                return ((PornhubExtractor) extractor).extract(uri);
            case 4:
                return ((RednoteExtractorGroup) extractor).extract(uri);
            case 5:
                return ((SoundcloudExtractor) extractor).extract(uri);
            case 6:
                return ((TiktokExtractorGroup) extractor).extract(uri);
            case 7:
                return ((TwitterExtractorGroup) extractor).extract(uri);
            default:
                return ((YoutubeExtractor) extractor).extract(uri);
        }
    }

    /**
     * Normalizes i the same way as the other constructor and ignores the second argument; the
     * static router fields use this form.
     */
    public IndexedExtractor(int i, int unused) {
        this((1 <= i && i < 9) ? i : 0);
    }
}
