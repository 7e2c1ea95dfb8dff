/*
 * Gives a size hint for an iterable without walking it.
 */
package app.util;

import java.util.Collection;

import app.ui3.ChannelUiKt;

public abstract class CollectionsKt {
    public static int sizeOrDefault(Iterable $this$sizeOrDefault) {
        ChannelUiKt.requireParameter($this$sizeOrDefault, "<this>");
        // A list of 3 gives 3; any iterable that is not a Collection gives 10, whatever its real
        // length.
        return ($this$sizeOrDefault instanceof Collection) ? ((Collection) $this$sizeOrDefault).size() : 10;
    }
}
