/*
 * Recognizes short share links of the form http(s)://v.douyin.com/<letters or digits> by searching
 * the whole URI string, so the pattern may match anywhere inside it rather than only at the start.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import kotlin.NotImplementedError;
import kotlin.text.Regex;

import java.net.URI;

public final class DouyinShortExtractor implements Extractor {
    public static final Regex URL_PATTERN = new Regex("https?://v\\.douyin\\.com/([0-9a-zA-Z]+)");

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
