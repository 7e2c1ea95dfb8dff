/*
 * Bundles a name, label, priority and transform function with a current index that starts unset.
 */
package app.media4;

import java.util.function.Function;

public final class RequestSpec {
    /**
     * Starts at -1 and, unlike the other fields, can be reassigned after construction.
     */
    public int currentIndex = -1;
    public final String name;
    public final String label;
    public final int priority;
    public final Function transform;

    public RequestSpec(String str, String str2, int i, Function function) {
        this.name = str;
        this.label = str2;
        this.priority = i;
        this.transform = function;
    }
}
