package media.links;

import app.errors.ExtractionException;
import app.extractor.links.LinkHandler;
import app.media4.StreamingService;
import app.media4.YoutubeService;

import java.util.Collections;

/**
 * Stand-in for NewPipeExtractor's link handler factories: turns a link of one kind (stream,
 * channel or playlist) of one service into a LinkHandler naming its catalogue entry.
 */
public final class LinkResolver {
    /** YouTube channel links. */
    public static final LinkResolver INSTANCE = new LinkResolver(new YoutubeService(), StreamingService.CHANNEL);
    /** YouTube playlist links. */
    public static final LinkResolver PLAYLIST = new LinkResolver(new YoutubeService(), StreamingService.PLAYLIST);

    public final StreamingService service;
    public final int linkType;

    public LinkResolver(StreamingService service, int linkType) {
        this.service = service;
        this.linkType = linkType;
    }

    public LinkHandler fromUrl(String url) {
        String[] parsed = service.parse(url);
        if (parsed == null || Integer.parseInt(parsed[0]) != linkType) {
            throw new ExtractionException("Not a " + StreamingService.kindOf(linkType) + " link of " + service.name + ": " + url);
        }
        return new LinkHandler(url, parsed[2], parsed[1], StreamingService.kindOf(linkType), Collections.emptyList());
    }
}
