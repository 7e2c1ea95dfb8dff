package app.extractor;

import app.extractor.links.LinkHandler;
import extractor.Info;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for NewPipeExtractor's ListInfo: a list's first page of items and the key of the next. */
public abstract class RelatedItems extends Info {
    public List relatedItems = new ArrayList();
    public StreamUrl nextPage;

    public RelatedItems(int serviceId, LinkHandler link, String name) {
        super(serviceId, link.id, link.url, link.originalUrl, name);
    }
}
