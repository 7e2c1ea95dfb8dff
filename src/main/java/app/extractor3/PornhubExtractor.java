package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;

import java.net.URI;

public final class PornhubExtractor implements Extractor {
    public static final ExtractorCompanion COMPANION = new ExtractorCompanion(3, 0);

    /**
     * A subdomain label is required, so a bare pornhub.com URL does not match. The onion host is
     * listed as it stands.
     */
    public static final S7.h_2 URL_PATTERN = new S7.h_2("https?://[^/]+\\.(?:(pornhub(?:premium)?\\.(?:com|net|org))|pornhubvybmsymdol4iibwgwtkpwmeyd6luq2gxajgjzfjvotyt5zhyd\\.onion)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.a(url);
    }

    @Override
    public Post extract(URI uri) {
        // Defers to PornhubPageExtractor and returns null when it does not match.
        PornhubPageExtractor pageExtractor = new PornhubPageExtractor();
        if (pageExtractor.matches(uri)) {
            return pageExtractor.extract(uri);
        }
        return null;
    }
}
