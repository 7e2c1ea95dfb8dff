/*
 * Holds the result of one extraction: the extractor, post and site identifiers, the author, text,
 * cover, a timestamp and the media items. toBuilder copies a post into a PostBuilder so callers
 * can change fields and build a new Post.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.List;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * Data class representing a social media post and its media
 */
public final class Post {

    public final String extractor;

    public final String smid;

    public final String site;

    public final String source;

    public final String userName;
    public final String userId;
    public final String userAvatar;

    public final String text;
    public final String description;
    public final String cover;

    public final long timestamp;

    public final List<Media> media;

    public Post(
            String extractor,
            String smid,
            String site,
            String source,

            String userName,
            String userId,
            String userAvatar,

            String text,
            String description,

            String cover,
            long timestamp,

            ArrayList<Media> media
    ) {
        super();
        // extractor, smid, site, source and the three user fields go through requireParameter;
        // text, description, cover and media are stored as given and may be null.
        this.extractor = requireParameter(extractor, "extractor");

        this.smid = requireParameter(smid, "smid");

        this.site = requireParameter(site, "site");
        this.source = requireParameter(source, "source");

        this.userName = requireParameter(userName, "userName");
        this.userId = requireParameter(userId, "userId");
        this.userAvatar = requireParameter(userAvatar, "userAvatar");

        this.text = text;
        this.description = description;

        this.cover = cover;
        this.timestamp = timestamp;

        // The list passed in is stored without copying, which is why PostBuilder.build hands over
        // a fresh copy.
        this.media = media;
    }

    /**
     * Create a new PostBuilder based from this Post
     */
    public final PostBuilder toBuilder() {
        PostBuilder builder = new PostBuilder(this.extractor);

        builder.smid = smid;
        builder.site = site;
        builder.source = source;

        builder.setUserName(userName);
        builder.setUserId(userId);
        builder.setUserAvatar(userAvatar);

        builder.text = text;
        builder.description = description;

        builder.cover = cover;
        builder.timestamp = timestamp;

        // addMedia drops null media and media without formats, so the builder can end up with
        // fewer items than this post.
        for (Media item : media) {
            builder.addMedia(item);
        }

        return builder;
    }
}
