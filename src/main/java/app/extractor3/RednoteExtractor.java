/*
 * Resolves an xhslink.com short link by following redirects, then extracts the target through a
 * new RednoteExtractorGroup.
 */
package app.extractor3;

import app.logging.Logger;
import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import http.client.HttpClientUtil;

import java.net.URI;

import kotlin.text.Regex;

public final class RednoteExtractor implements Extractor {

    public static final Regex URL_PATTERN = new Regex("https?://xhslink\\.com/a/[0-9a-zA-Z]+");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.containsMatchIn(url);
    }

    @Override
    public Post extract(URI uri) {
        String url = uri.toString();
        boolean logEnabled = Logger.debug;
        Logger.log("[extractor][rednote] extracting url: ".concat(url));
        String location = HttpClientUtil.resolveRedirectDefaults(url, null, false, 6);
        // Unlike the TikTok short-link extractor, this one treats a missing or empty location as
        // an error rather than returning null.
        if (location == null || location.length() == 0) {
            throw new RuntimeException("Lost location url");
        }
        CompositeExtractor rednoteExtractorGroup = new RednoteExtractorGroup();
        // URI.create throws IllegalArgumentException when the location is not a valid URI, and
        // that exception reaches the caller.
        URI target = URI.create(location);
        return rednoteExtractorGroup.extract(target);
    }
}
