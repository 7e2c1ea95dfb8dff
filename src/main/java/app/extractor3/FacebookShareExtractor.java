/*
 * Handles share links by following their redirects and handing the target to a new registry when
 * the registry's static matcher accepts it; the post it returns carries the original share link as
 * its source.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.ui3.ChannelUiKt;
import http.client.HttpClientUtil;
import kotlin.text.Regex;

import java.net.URI;

public final class FacebookShareExtractor implements Extractor {
    public static final Regex URL_PATTERN = new Regex("https?://(?:[\\w-]+\\.)?facebook\\.com/share/v/[0-9a-zA-Z]+");

    @Override
    public boolean matches(URI uri) {
        String strUri = uri.toString();
        return URL_PATTERN.containsMatchIn(strUri);
    }

    @Override
    public Post extract(URI uri) {
        Post post;

        String strUri = uri.toString();

        String redirected = HttpClientUtil.resolveRedirectDefaults(strUri, null, true, 2);
        // Each failed step, no redirect, an unparsable target or a target the registry does not
        // match, ends in null rather than an exception.
        if (redirected != null) {
            URI uri2 = ChannelUiKt.parseUriOrNull(redirected);
            if (uri2 != null && ExtractorRegistry.COMPANION.matches(uri2)) {
                CompositeExtractor compositeExtractor = new ExtractorRegistry();

                Post extracted = compositeExtractor.extract(uri2);
                if (extracted != null) {
                    PostBuilder pb = extracted.toBuilder();
                    // strUri still holds the share link, not the redirect target.
                    pb.source = strUri;
                    post = pb.build();
                } else {
                    post = null;
                }
                return post;
            }
            return null;
        }
        return null;
    }
}
