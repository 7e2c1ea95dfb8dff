/*
 * Handles reel links by taking the numeric reel id, rewriting it to a mobile watch URL and letting
 * the registry extract that; the resulting post keeps the registry's data but reports the original
 * reel link as its source.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.ui3.ChannelUiKt;
import kotlin.text.Regex;

import java.net.URI;

public final class FacebookReelExtractor implements Extractor {
    public static final Regex URL_PATTERN = new Regex("https?://(?:[\\w-]+\\.)?facebook\\.com/reel/(\\d+)");

    @Override
    public boolean matches(URI uri) {
        String strUri = uri.toString();
        return URL_PATTERN.containsMatchIn(strUri);
    }

    @Override
    public Post extract(URI uri) {
        String strUri = uri.toString();

        String reelId = ChannelUiKt.matchFirstGroup(strUri, URL_PATTERN);
        if (reelId == null) {
            throw new IllegalStateException("VID Not Found");
        }

        CompositeExtractor compositeExtractor = new ExtractorRegistry();
        URI redirectUri = URI.create("https://m.facebook.com/watch/?v=" + reelId);

        Post extacted = compositeExtractor.extract(redirectUri);
        Post post;
        if (extacted == null) {
            // A null from the registry passes through as null rather than an error.
            post = null;
        } else {
            PostBuilder builder = extacted.toBuilder();

            String strUri2 = uri.toString();
            builder.source = strUri2;

            post = builder.build();
        }
        return post;
    }
}
