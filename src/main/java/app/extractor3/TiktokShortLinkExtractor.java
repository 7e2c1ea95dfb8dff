package app.extractor3;

import core.Logger;
import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import http.client.HttpClientUtil;

import java.net.URI;

public final class TiktokShortLinkExtractor implements Extractor {

    public static final S7.h_2 URL_PATTERN = new S7.h_2("https?://(?:(?:vm|vt)\\.tiktok\\.com|www\\.tiktok\\.com/t)/(\\w+)");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.a(url);
    }

    @Override
    public Post extract(URI uri) {
        boolean logEnabled = Logger.enabled;
        Logger.debug("[extractor][tiktok] extracting " + uri);
        w7.m_2 client = HttpClientUtil.client;
        String url = uri.toString();
        // A missing or empty redirect gives null rather than an error.
        String location = HttpClientUtil.location(url, null, false, 6);
        Logger.debug("[extractor][tiktok] redirect to " + location);
        if (location == null || location.length() == 0) {
            return null;
        }
        URI target = null;
        // A malformed location is logged and treated as no result.
        try {
            target = URI.create(location);
        } catch (Throwable th) {
            boolean errorLogEnabled = Logger.enabled;
            Logger.error(th);
        }
        if (target == null) {
            return null;
        }
        // A redirect to another short link is followed again through the new group. A target that
        // no member matches gives null.
        CompositeExtractor tiktokExtractorGroup = new TiktokExtractorGroup();
        if (tiktokExtractorGroup.matches(target)) {
            return tiktokExtractorGroup.extract(target);
        }
        return null;
    }
}
