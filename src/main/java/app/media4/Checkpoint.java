/*
 * Pairs a JSON object with an integer index; both fields are set once in the constructor and never
 * reassigned.
 */
package app.media4;

import com.grack.nanojson.JsonObject;

import java.io.Serializable;

public final class Checkpoint implements Serializable {
    public final int index;
    public final JsonObject source;

    public Checkpoint(JsonObject jsonNode, int i) {
        this.source = jsonNode;
        this.index = i;
    }
}
