package media.reader;

import app.extractor.links.LinkHandler;
import app.media4.StreamingService;
import images.Thumbnail;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for NewPipeExtractor's ChannelExtractor: reads a channel's catalogue entry. */
public final class PageReader {
    public final StreamingService service;
    public final LinkHandler link;
    public JSONObject json;

    public PageReader(StreamingService service, LinkHandler link) {
        this.service = service;
        this.link = link;
    }

    public void fetchPage() {
        json = service.fetch(link.cataloguePath(service.name));
    }

    /**
     * This prefers the entry's id field, so fetchPage must run first; NewPipe's Extractor.getId
     * reads the link handler alone.
     */
    public String getId() {
        return json.optString("id", link.id);
    }

    public String getUrl() {
        return link.url;
    }

    public String getName() {
        return json.optString("name");
    }

    public List<Thumbnail> getAvatars() {
        return Thumbnail.listOf(json.optString("avatar", null));
    }

    public List<Thumbnail> getBanners() {
        return Thumbnail.listOf(json.optString("banner", null));
    }

    public String getFeedUrl() {
        return json.optString("feedUrl", null);
    }

    public long getSubscriberCount() {
        return json.optLong("subscriberCount", -1);
    }

    public String getDescription() {
        return json.optString("description", null);
    }

    public String getParentChannelName() {
        return json.optString("parentChannel", null);
    }

    /** One link per tab the entry names (videos, playlists...), each read from channel/<id>/<tab>.json. */
    public List<LinkHandler> getTabs() {
        List<LinkHandler> tabs = new ArrayList<>();
        JSONArray names = json.optJSONArray("tabs");
        for (int i = 0; names != null && i < names.length(); i++) {
            tabs.add(new LinkHandler(link.originalUrl, link.url, link.id, "channel", Collections.singletonList(names.optString(i))));
        }
        return tabs;
    }

    public boolean isVerified() {
        return json.optBoolean("verified", false);
    }
}
