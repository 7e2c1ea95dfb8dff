package loader;

import app.extractor.StreamUrl;
import app.extractor.related.RelatedResult;
import app.extractor.stream.MediaExtractor;
import app.media4.StreamingService;
import extractor.VideoInfo;

/**
 * Stand-in for NewPipeExtractor's KioskInfo.getInfo / getMoreItems for a site's default kiosk:
 * its trending list, read from <site>/kiosk/trending.json ({"name", "items", "nextPage"}).
 */
public final class VideoInfoLoader {
    private VideoInfoLoader() {
    }

    public static VideoInfo load(StreamingService service) {
        MediaExtractor extractor = service.extractorFor(service.kioskLink());
        extractor.fetchPage();
        VideoInfo info = new VideoInfo(service.serviceId, extractor.link, extractor.getName());
        RelatedResult page = extractor.getInitialPage();
        info.relatedItems = page.items;
        info.nextPage = page.nextPage;
        info.errors.addAll(page.errors);
        return info;
    }

    /**
     * The default kiosk is always read, where NewPipe's KioskInfo.getMoreItems takes the kiosk's
     * URL as well.
     */
    public static RelatedResult getMoreItems(StreamingService service, StreamUrl page) {
        return service.extractorFor(service.kioskLink()).extract(page);
    }
}
