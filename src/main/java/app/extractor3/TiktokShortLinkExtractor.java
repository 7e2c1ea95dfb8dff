/*
 * Follows a TikTok short link to its target and extracts that target through a new
 * TiktokExtractorGroup. Every failure along the way returns null instead of throwing, whether the
 * redirect is empty, the location cannot be parsed or the group rejects the target.
 */
package app.extractor3;

import app.logging.Logger;
import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import http.client.HttpClientUtil;

import java.net.URI;

import kotlin.Lazy;
import kotlin.text.Regex;

public final class TiktokShortLinkExtractor implements Extractor {

    public static final Regex URL_PATTERN = new Regex("https?://(?:(?:vm|vt)\\.tiktok\\.com|www\\.tiktok\\.com/t)/(\\w+)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.containsMatchIn(url);
    }

    @Override
    public Post extract(URI uri) {
        boolean logEnabled = Logger.debug;
        Logger.log("[extractor][tiktok] extracting " + uri);
        Lazy client = HttpClientUtil.CLIENT;
        String url = uri.toString();
        String location = HttpClientUtil.resolveRedirectDefaults(url, null, false, 6);
        Logger.log("[extractor][tiktok] redirect to " + location);
        if (location == null || location.length() == 0) {
            return null;
        }
        URI target = null;
        // A malformed location is only logged, which leaves target null.
        try {
            target = URI.create(location);
        } catch (Throwable th) {
            boolean errorLogEnabled = Logger.debug;
            Logger.log(th);
        }
        if (target == null) {
            return null;
        }
        CompositeExtractor tiktokExtractorGroup = new TiktokExtractorGroup();
        // Checking matches first makes an unrecognized redirect target return null.
        if (tiktokExtractorGroup.matches(target)) {
            return tiktokExtractorGroup.extract(target);
        }
        return null;
    }
}
