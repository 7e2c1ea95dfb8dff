package app.extractor.stream;

import app.extractor.handler.MediaLink;
import app.media4.StreamingService;

import org.json.JSONObject;

/** Stand-in for NewPipeExtractor's StreamExtractor: reads one stream's catalogue entry. */
public final class VideoExtractor {
    public final StreamingService service;
    public final MediaLink link;
    /** The entry, once fetched. */
    public JSONObject json;

    public VideoExtractor(StreamingService service, MediaLink link) {
        this.service = service;
        this.link = link;
    }

    public void fetchPage() {
        json = service.fetch(link.cataloguePath(service.name));
    }

    /** Why the site withholds the stream (the entry's "error"), or null. */
    public String getErrorMessage() {
        return json == null || json.isNull("error") ? null : json.optString("error");
    }
}
