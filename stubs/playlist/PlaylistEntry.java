package playlist;

import extractor.ListItem;

/** Stand-in for NewPipeExtractor's PlaylistInfoItem: a playlist as a list shows it. */
public final class PlaylistEntry extends ListItem {
    public String uploaderName;
    public String uploaderUrl;
    public long streamCount = -1;

    public PlaylistEntry(int serviceId, String url, String name) {
        super(PLAYLIST, serviceId, url, name);
    }
}
