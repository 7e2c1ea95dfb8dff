package app.extractor.links;

import app.extractor.handler.MediaLink;

import java.util.List;

/**
 * Stand-in for NewPipeExtractor's ListLinkHandler: a link to a list (channel tab, playlist or
 * search) with its content filters (the channel tab, or the search filter).
 */
public class LinkHandler extends MediaLink {
    public final List<String> contentFilters;

    public LinkHandler(String originalUrl, String url, String id, String kind, List<String> contentFilters) {
        super(originalUrl, url, id, kind);
        this.contentFilters = contentFilters;
    }

    /**
     * A search reads search/<filter>/<query>.json, a channel tab channel/<id>/<tab>.json, anything
     * else its own entry.
     */
    @Override
    public String cataloguePath(String service) {
        if (kind.equals("search")) {
            return service + "/search/" + encodeSegment(contentFilters.get(0)) + "/" + encodeSegment(id) + ".json";
        }
        if (kind.equals("channel") && !contentFilters.isEmpty()) {
            return service + "/channel/" + encodeId(id) + "/" + encodeSegment(contentFilters.get(0)) + ".json";
        }
        return super.cataloguePath(service);
    }
}
