package app.extractor.stream;

import app.extractor.PlaylistInfo;
import app.extractor.StreamUrl;
import app.extractor.links.LinkHandler;
import app.extractor.related.RelatedResult;
import app.media4.StreamingService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewPipeExtractor's list extractors (playlist, channel tab, search): reads a list's
 * catalogue entry, its first page and the pages after it; for a playlist also its own fields.
 */
public final class MediaExtractor {
    public final StreamingService service;
    public final LinkHandler link;
    public JSONObject json;

    public MediaExtractor(StreamingService service, LinkHandler link) {
        this.service = service;
        this.link = link;
    }

    public void fetchPage() {
        json = service.fetch(link.cataloguePath(service.name));
    }

    public RelatedResult getInitialPage() {
        return RelatedResult.fromJson(service, json, "items", "nextPage");
    }

    /** A later page: the catalogue file the page key names. */
    public RelatedResult extract(StreamUrl page) {
        return RelatedResult.fromJson(service, service.fetch(page.url), "items", "nextPage");
    }

    public String getName() {
        return json.optString("name");
    }

    public int getType() {
        return json.optString("type", "NORMAL").equals("MIX") ? PlaylistInfo.MIX : PlaylistInfo.NORMAL;
    }

    public String getThumbnail() {
        return json.optString("thumbnail", null);
    }

    /** Seconds, -1 when unknown. */
    public long getDuration() {
        return json.optLong("duration", -1);
    }

    public String getUploader() {
        return json.optString("uploader", null);
    }

    public String getDescription() {
        return json.optString("description", "");
    }

    public String getUploaderUrl() {
        return json.optString("uploaderUrl", null);
    }

    public long getLikes() {
        return json.optLong("likeCount", -1);
    }

    public long getDislikes() {
        return json.optLong("dislikeCount", -1);
    }

    public long getViews() {
        return json.optLong("viewCount", -1);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        JSONArray array = json.optJSONArray("tags");
        for (int i = 0; array != null && i < array.length(); i++) {
            tags.add(array.optString(i));
        }
        return tags;
    }
}
