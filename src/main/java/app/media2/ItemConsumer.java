/*
 * Feeds JSON nodes or ready extractors into an ItemCollector, picking how to wrap each by type.
 * Type 0 wraps every node as a track extractor, and type 1 picks a user, track or playlist
 * extractor from the node's "kind" field. Other types commit the argument as an ItemExtractor
 * unchanged.
 */
package app.media2;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

import collect.Collector;

import extractor.ItemCollector;
import extractor.ItemExtractor;

import json.JsonNode;

public final class ItemConsumer implements Consumer<Object> {
    public final ItemCollector target;
    public final int type;

    public ItemConsumer(ItemCollector itemCollector, int type) {
        this.type = type;
        this.target = itemCollector;
    }

    @Override
    public final void accept(final Object o) {
        Collector collector = this.target;
        switch (this.type) {
            case 0:
                // Type 0 does not read "kind"; variant 1 differs from the variant 2 that type 1
                // uses for tracks.
                collector.commit(new items.TrackItemExtractor(1, (JsonNode) o));
                return;
            case 1:
                JsonNode json = (JsonNode) o;
                List list = catalog.CatalogConstants.entries;
                // A node with no "kind" yields "", which matches no case.
                String asString = json.getString("kind", "");
                asString.getClass();
                ItemExtractor item;
                switch (asString) {
                    case "user":
                        item = new users.UserItemExtractor(1, json);
                        break;
                    case "track":
                        item = new items.TrackItemExtractor(2, json);
                        break;
                    case "playlist":
                        item = new items.PlaylistItemExtractor(1, json);
                        break;
                    default:
                        // Unknown or missing kinds are dropped without being committed and without
                        // an error.
                        return;
                }
                collector.commit(item);
                return;
            default:
                collector.commit((ItemExtractor) o);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        int currentType = this.type;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
