package app.media2;

import json.JsonNode;

/**
 * One name/value pair of a JSON object, kept together with the object it was read from.
 */
public final class ItemEntry {
    public final JsonNode owner;
    public final String key;
    public final JsonNode value;

    public ItemEntry(JsonNode jsonNodeOwner, String string, JsonNode jsonNodeValue) {
        this.owner = jsonNodeOwner;
        this.key = string;
        this.value = jsonNodeValue;
    }
}
