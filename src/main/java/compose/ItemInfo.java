/*
 * Mutable record for prefetching: an index, a measured flag, a prefetch handle and a lastIndex
 * that starts at -1. LazyItemsAdder uses index as the number of items to request.
 */
package compose;

public final class ItemInfo {
    public final int index;
    public boolean measured;
    public androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle result;
    public int lastIndex = -1;

    public ItemInfo(int index) {
        this.index = index;
    }
}
