package app.media4;

import app.errors.ContentUnavailableException;
import app.errors.ExtractionException;
import app.extractor.handler.MediaLink;
import app.extractor.links.LinkHandler;
import app.extractor.stream.MediaExtractor;
import app.extractor.stream.VideoExtractor;
import downloader.Downloader;
import downloader.NewPipe;
import downloader.Response;
import media.links.LinkResolver;
import media.reader.PageReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;

import static app.ui3.ChannelUiKt.rethrow;

/**
 * Stand-in for NewPipeExtractor's StreamingService: one site whose data the catalogue server holds
 * under a folder of the site's name (README, "YouTube and SoundCloud catalogue").
 */
public abstract class StreamingService {
    /** Link types as the app compares them. */
    public static final int NONE = 1;
    public static final int STREAM = 2;
    public static final int CHANNEL = 3;
    public static final int PLAYLIST = 4;

    public final int serviceId;
    public final String name;

    protected StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    /** {link type, id, plain url} of a link of this site, or null when the site has no such link. */
    public abstract String[] parse(String url);

    public static String kindOf(int linkType) {
        return linkType == STREAM ? "stream" : linkType == CHANNEL ? "channel" : linkType == PLAYLIST ? "playlist" : "none";
    }

    public final int classify(String url) {
        String[] parsed = parse(url);
        return parsed == null ? NONE : Integer.parseInt(parsed[0]);
    }

    public final LinkResolver getLinkFactory() {
        return new LinkResolver(this, STREAM);
    }

    public final VideoExtractor getExtractor(MediaLink link) {
        return new VideoExtractor(this, link);
    }

    public final PageReader openReader(LinkHandler link) {
        return new PageReader(this, link);
    }

    public final MediaExtractor extractorFor(LinkHandler link) {
        return new MediaExtractor(this, link);
    }

    /** The link of a search: its id is the query, its filter one of all, videos, channels, playlists. */
    public final LinkHandler searchLink(String query, String filter) {
        return new LinkHandler(query, query, query, "search", Collections.singletonList(filter));
    }

    /** The link of the site's trending list (its default kiosk). */
    public final LinkHandler kioskLink() {
        return new LinkHandler(name, name, "trending", "kiosk", Collections.emptyList());
    }

    /**
     * The catalogue file at path, through the app's downloader. A file the catalogue lacks gives
     * ContentUnavailableException; network failures pass on unchanged.
     */
    public final JSONObject fetch(String path) {
        Downloader downloader = NewPipe.downloader;
        if (downloader == null) {
            throw new IllegalStateException("NewPipe has no downloader");
        }
        Response response;
        try {
            response = downloader.get(NewPipe.catalogue(path));
        } catch (IOException e) {
            throw rethrow(e);
        }
        if (response.responseCode == 404) {
            throw new ContentUnavailableException("Not in the catalogue: " + path, null);
        }
        if (response.responseCode != 200) {
            throw rethrow(new IOException("HTTP " + response.responseCode + " for " + response.latestUrl));
        }
        try {
            return new JSONObject(response.responseBody);
        } catch (JSONException e) {
            throw new ExtractionException("Bad catalogue file " + path, e);
        }
    }
}
