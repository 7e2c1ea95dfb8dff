package app.media4;

import json.JsonNode;

import java.io.Serializable;

/**
 * Pairs a JSON node with a position index.
 */
public final class Checkpoint implements Serializable {
    public final int index;
    public final JsonNode source;

    public Checkpoint(JsonNode jsonNode, int i) {
        this.source = jsonNode;
        this.index = i;
    }
}
