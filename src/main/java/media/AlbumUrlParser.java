/*
 * URL extractor for album pages. canHandle accepts http or https URLs with a dotted host and an
 * /album/ path that UrlChecks also supports. resolveUrl gives only the page URL to UrlResolver and
 * ignores the file path and headers.
 */
package media;

import app.extract.UrlExtractor;
import app.parse.UrlResolver;
import app.transform2.UrlChecks;

import java.util.List;

public final class AlbumUrlParser extends UrlExtractor {
    public static final AlbumUrlParser instance = new AlbumUrlParser();

    @Override
    public final String resolveUrl(String pageUrl, String filePath, List headers) {
        return UrlResolver.resolve(pageUrl);
    }

    @Override
    public final boolean canHandle(String url) {
        String lowerCase = url.toLowerCase();
        // The pattern must match the whole lowercased string, so a path written as /Album/ also
        // matches, while UrlChecks gets the original string.
        return lowerCase.matches("https?://.+\\..+/album/.+") && UrlChecks.isSupported(url);
    }
}
