package app.extractor.related;

import app.extractor.RelatedItems;
import app.extractor.links.LinkHandler;
import app.extractor.stream.MediaExtractor;
import app.media4.StreamingService;

/** Stand-in for NewPipeExtractor's ChannelTabInfo: the first page of a channel tab. */
public final class RelatedItemsBuilder extends RelatedItems {
    public RelatedItemsBuilder(int serviceId, LinkHandler tab) {
        super(serviceId, tab, tab.contentFilters.isEmpty() ? "" : tab.contentFilters.get(0));
    }

    public static RelatedItemsBuilder forLink(StreamingService service, LinkHandler tab) {
        MediaExtractor extractor = service.extractorFor(tab);
        extractor.fetchPage();
        RelatedItemsBuilder info = new RelatedItemsBuilder(service.serviceId, tab);
        RelatedResult page = extractor.getInitialPage();
        info.relatedItems = page.items;
        info.nextPage = page.nextPage;
        info.errors.addAll(page.errors);
        return info;
    }
}
