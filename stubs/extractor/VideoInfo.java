package extractor;

import app.extractor.RelatedItems;
import app.extractor.links.LinkHandler;

/** Stand-in for NewPipeExtractor's KioskInfo: the first page of a site's trending list. */
public final class VideoInfo extends RelatedItems {
    public VideoInfo(int serviceId, LinkHandler kiosk, String name) {
        super(serviceId, kiosk, name);
    }
}
