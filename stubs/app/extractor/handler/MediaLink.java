package app.extractor.handler;

import java.io.Serializable;

/**
 * Stand-in for NewPipeExtractor's LinkHandler: a link as given, its plain form and the id it names.
 * kind is the catalogue folder it belongs to: stream, channel, playlist or search.
 */
public class MediaLink implements Serializable {
    public final String originalUrl;
    public final String url;
    public final String id;
    public final String kind;

    public MediaLink(String originalUrl, String url, String id, String kind) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
        this.kind = kind;
    }

    /** The path of the entry this link names, below the catalogue root. */
    public String cataloguePath(String service) {
        return service + "/" + kind + "/" + encodeId(id) + ".json";
    }

    /** The id as path segments: each part between slashes URL-encoded. */
    protected static String encodeId(String id) {
        StringBuilder path = new StringBuilder();
        for (String part : id.split("/", -1)) {
            path.append(path.length() > 0 ? "/" : "").append(encodeSegment(part));
        }
        return path.toString();
    }

    protected static String encodeSegment(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
