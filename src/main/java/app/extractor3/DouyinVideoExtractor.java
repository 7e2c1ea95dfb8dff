package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import kotlin.NotImplementedError;
import kotlin.text.Regex;

import java.net.URI;

public final class DouyinVideoExtractor implements Extractor {
    /**
     * Accepts /video/<id> paths and any page carrying a modal_id query value; group 1 is the
     * numeric id in both forms.
     */
    public static final Regex URL_PATTERN = new Regex("https?://www\\.douyin\\.com(?:/video/|/[^?]+[?].*?modal_id=)(\\d+)");

    @Override
    public boolean matches(URI uri) {
        String strUri = uri.toString();
        return URL_PATTERN.containsMatchIn(strUri);
    }

    @Override
    public Post extract(URI uri) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
