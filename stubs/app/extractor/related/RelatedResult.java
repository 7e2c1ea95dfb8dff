package app.extractor.related;

import app.extractor.StreamUrl;
import app.media4.StreamingService;
import extractor.ListItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewPipeExtractor's InfoItemsPage: one page of a list, the key of the next page
 * (null on the last) and the items that could not be read.
 */
public final class RelatedResult {
    public final List items;
    public final StreamUrl nextPage;
    public final List<Throwable> errors;

    public RelatedResult(List items, StreamUrl nextPage, List<Throwable> errors) {
        this.items = items;
        this.nextPage = nextPage;
        this.errors = errors;
    }

    /** A catalogue page: {"items": [...], "nextPage": "path" or absent}. */
    public static RelatedResult fromJson(StreamingService service, JSONObject json, String itemsKey, String nextKey) {
        List items = new ArrayList();
        List<Throwable> errors = new ArrayList<>();
        JSONArray array = json.optJSONArray(itemsKey);
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                items.add(ListItem.fromJson(service, array.getJSONObject(i)));
            } catch (Exception e) {
                errors.add(e);
            }
        }
        String next = json.optString(nextKey, "");
        return new RelatedResult(items, next.isEmpty() ? null : new StreamUrl(next), errors);
    }
}
