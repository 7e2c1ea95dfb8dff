package extractor;

import app.locale.UtcDateTime;
import app.media4.StreamingService;
import app.stream.VideoItem;
import images.Thumbnail;
import media.info.TimedMediaEntry;
import playlist.PlaylistEntry;

import org.json.JSONObject;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.List;

/** Stand-in for NewPipeExtractor's InfoItem: one entry of a list (a stream, playlist or channel). */
public abstract class ListItem implements Serializable {
    /** Info types as the app passes them. */
    public static final int STREAM = 1;
    public static final int PLAYLIST = 2;
    public static final int CHANNEL = 3;

    /**
     * Holds one of the int constants above, where NewPipeExtractor's InfoItem holds an InfoType
     * enum value.
     */
    public final int infoType;
    public final int serviceId;
    public final String url;
    public final String name;
    public List<Thumbnail> thumbnails;

    public ListItem(int infoType, int serviceId, String url, String name) {
        this.infoType = infoType;
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    /**
     * A catalogue item: {"type": "stream" | "playlist" | "channel", "url", "name", "thumbnail", ...}
     * with the fields of its type (README).
     */
    public static ListItem fromJson(StreamingService service, JSONObject json) throws org.json.JSONException {
        // Builds the item from one catalogue JSON object, whereas NewPipeExtractor's items are
        // built by its extractors from each service's pages.
        String type = json.getString("type");
        String url = json.getString("url");
        String name = json.getString("name");
        ListItem item;
        switch (type) {
            case "stream": {
                VideoItem stream = new VideoItem(service.serviceId, url, name, json.optString("streamType", "video"));
                stream.uploaderName = json.optString("uploader", null);
                stream.uploaderUrl = json.optString("uploaderUrl", null);
                stream.uploaderAvatars = Thumbnail.listOf(json.optString("uploaderAvatar", null));
                stream.duration = json.optLong("duration", -1);
                stream.viewCount = json.optLong("viewCount", -1);
                stream.textualUploadDate = json.optString("textualUploadDate", null);
                String date = json.optString("uploadDate", "");
                stream.uploadDate = date.isEmpty() ? null : new UtcDateTime(OffsetDateTime.parse(date));
                item = stream;
                break;
            }
            case "playlist": {
                PlaylistEntry playlist = new PlaylistEntry(service.serviceId, url, name);
                playlist.uploaderName = json.optString("uploader", null);
                playlist.uploaderUrl = json.optString("uploaderUrl", null);
                playlist.streamCount = json.optLong("streamCount", -1);
                item = playlist;
                break;
            }
            case "channel": {
                TimedMediaEntry channel = new TimedMediaEntry(CHANNEL, service.serviceId, url, name);
                channel.label = json.optString("description", null);
                channel.size = json.optLong("subscriberCount", -1);
                channel.lastModified = json.optLong("streamCount", -1);
                item = channel;
                break;
            }
            default:
                throw new app.errors.ExtractionException("Unknown item type " + type);
        }
        item.thumbnails = Thumbnail.listOf(json.optString("thumbnail", null));
        return item;
    }
}
