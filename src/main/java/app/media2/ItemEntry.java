/*
 * Holds a JSON object together with one named child object, with all three parts fixed at
 * construction.
 */
package app.media2;

import com.grack.nanojson.JsonObject;

public final class ItemEntry {
    public final JsonObject owner;
    public final String key;
    public final JsonObject value;

    public ItemEntry(JsonObject jsonNodeOwner, String string, JsonObject jsonNodeValue) {
        this.owner = jsonNodeOwner;
        this.key = string;
        this.value = jsonNodeValue;
    }
}
