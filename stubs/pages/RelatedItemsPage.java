package pages;

import app.extractor.RelatedItems;
import app.extractor.links.LinkHandler;

/** Stand-in for NewPipeExtractor's SearchInfo: a page of search results for a query. */
public final class RelatedItemsPage extends RelatedItems {
    public RelatedItemsPage(int serviceId, LinkHandler search) {
        super(serviceId, search, search.id);
    }
}
