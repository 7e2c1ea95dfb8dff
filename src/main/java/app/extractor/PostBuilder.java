/*
 * Collects post fields step by step and produces a Post with build. Required string fields start
 * as empty strings, so build passes them to Post non-null even when they were never set. The user
 * setters, setTimestamp and addMedia filter their input, while the other fields are public and set
 * directly.
 */
package app.extractor;

import app.time.DateParser;

import java.util.ArrayList;
import java.util.Date;

import static app.ui3.ChannelUiKt.requireParameter;

public final class PostBuilder {

    public final String extractor;

    public String smid = "";
    public String site = "";
    public String source = "";

    public String userName = "";
    public String userId = "";
    public String userAvatar = "";

    public String text;
    public String description;
    public String cover;

    public long timestamp;

    /**
     * Raw list, kept until build copies it into the Post.
     */
    public final ArrayList media = new ArrayList<>();

    public PostBuilder(String extractor) {
        super();
        this.extractor = requireParameter(extractor, "extractor");
    }

    public final void setUserName(String userName) {
        // A null or empty value is ignored, so the previous value stays.
        if (userName != null && !userName.isEmpty()) {
            this.userName = userName;
        }
    }

    public final void setUserId(String userId) {
        if (userId != null && !userId.isEmpty()) {
            this.userId = userId;
        }
    }

    public final void setUserAvatar(String userAvatar) {
        if (userAvatar != null && !userAvatar.isEmpty()) {
            this.userAvatar = userAvatar;
        }
    }

    public final void setTimestamp(String timestamp) {
        Long result;
        try {
            // Any parse failure, whether thrown or returned as null, falls back to the current
            // time in milliseconds.
            result = DateParser.parse(timestamp);
        } catch (Throwable error) {
            result = null;
        }
        if (result != null) {
            this.timestamp = result;
        } else {
            this.timestamp = DateParser.toMillis(new Date());
        }
    }

    public final void addMedia(Media media) {
        if (media != null && media.hasFormats()) {
            this.media.add(media);
        }
    }

    /**
     * A timestamp of zero or less is replaced by the current time at build. The media list is
     * copied.
     */
    public final Post build() {
        return new Post(
                this.extractor,
                this.smid,
                this.site,
                this.source,
                this.userName,
                this.userId,
                this.userAvatar,
                this.text,
                this.description,
                this.cover,
                timestamp > 0 ? timestamp : DateParser.toMillis(new Date()),
                new ArrayList<>(this.media)
        );
    }
}
