package app.extractor;

import app.extractor.links.LinkHandler;

import java.util.Collections;
import java.util.List;

/** Stand-in for NewPipeExtractor's PlaylistInfo: a playlist and its first page of streams. */
public final class PlaylistInfo extends RelatedItems {
    /** Playlist types as the app compares them: a normal playlist ends, a mix does not. */
    public static final int NORMAL = 1;
    public static final int MIX = 2;

    public String description;
    public int type = NORMAL;
    public List<String> tags = Collections.emptyList();
    /** The playlist's stream count as the site gives it (0 or less: unknown), its uploader, and its streams (the first page). */
    public long streamCount;
    public String uploaderName;
    public List streams = relatedItems;

    public PlaylistInfo(int serviceId, LinkHandler link, String name) {
        super(serviceId, link, name);
    }
}
