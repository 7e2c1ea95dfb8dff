/*
 * Accepts Pornhub page URLs and passes extraction to the PornHubExtractor singleton.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;

import java.net.URI;

import kotlin.text.Regex;

public final class PornhubExtractor implements Extractor {
    public static final IndexedExtractor COMPANION = new IndexedExtractor(3, 0);

    public static final Regex URL_PATTERN = new Regex("https?://[^/]+\\.(?:(pornhub(?:premium)?\\.(?:com|net|org))|pornhubvybmsymdol4iibwgwtkpwmeyd6luq2gxajgjzfjvotyt5zhyd\\.onion)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.containsMatchIn(url);
    }

    @Override
    public Post extract(URI uri) {
        // Defers to the page extractor and returns null when it does not match.
        PornHubExtractor pageExtractor = PornHubExtractor.INSTANCE;
        // The page extractor checks its own pattern again, so a URI accepted here may still yield
        // null.
        if (pageExtractor.matches(uri)) {
            return pageExtractor.extract(uri);
        }
        return null;
    }
}
