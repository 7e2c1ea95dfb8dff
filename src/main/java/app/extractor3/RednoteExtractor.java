package app.extractor3;

import core.Logger;
import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import http.client.HttpClientUtil;

import java.net.URI;

public final class RednoteExtractor implements Extractor {

    public static final S7.h_2 URL_PATTERN = new S7.h_2("https?://xhslink\\.com/a/[0-9a-zA-Z]+");

    @Override
    public boolean matches(URI uri) {
        String url = uri.toString();
        return URL_PATTERN.a(url);
    }

    @Override
    public Post extract(URI uri) {
        String url = uri.toString();
        boolean logEnabled = Logger.enabled;
        Logger.debug("[extractor][rednote] extracting url: ".concat(url));
        // A missing or empty redirect target is an error here, whereas the TikTok short-link
        // extractor returns null.
        String location = HttpClientUtil.location(url, null, false, 6);
        if (location == null || location.length() == 0) {
            throw new RuntimeException("Lost location url");
        }
        // The group also holds this extractor, so a redirect to another short link is followed
        // again.
        CompositeExtractor rednoteExtractorGroup = new RednoteExtractorGroup();
        URI target = URI.create(location);
        return rednoteExtractorGroup.extract(target);
    }
}
