package app.stream;

import app.locale.UtcDateTime;
import extractor.ListItem;
import images.Thumbnail;

import java.util.List;

/** Stand-in for NewPipeExtractor's StreamInfoItem: a stream as a list shows it. */
public final class VideoItem extends ListItem {
    /** video, audio or live. */
    public final String streamType;
    public String uploaderName;
    public String uploaderUrl;
    public List<Thumbnail> uploaderAvatars;
    /** Seconds, -1 when unknown. */
    public long duration = -1;
    public long viewCount = -1;
    public UtcDateTime uploadDate;
    public String textualUploadDate;

    public VideoItem(int serviceId, String url, String name, String streamType) {
        super(STREAM, serviceId, url, name);
        this.streamType = streamType;
    }
}
