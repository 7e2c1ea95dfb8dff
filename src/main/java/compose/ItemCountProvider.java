/*
 * Reports an index range around a ListState's visible items, widened by pinned on both sides and
 * clamped to valid indices. It also exposes the total item count and whether any item is visible,
 * and passes remeasure requests to the state's remeasurement when one is attached.
 */
package compose;

import java.util.Collection;

import app.collections.CollectionUtils;
import app.media.Remeasurement;
import app.ui.compose.LayoutInfoProvider;
import app.ui.node.RemeasureNode;

public final class ItemCountProvider implements LayoutInfoProvider {
    public final ListState this$0;
    public final int pinned;

    public ItemCountProvider(ListState state, int pinned) {
        this.this$0 = state;
        this.pinned = pinned;
    }

    @Override
    public final int firstIndex() {
        // For example, a first visible index of 2 with pinned 5 gives max(0, -3) = 0.
        return Math.max(0, this.this$0.scrollPosition.getFirstVisibleIndex() - this.pinned);
    }

    @Override
    public final int itemCount() {
        return ((ListMeasureResult) this.this$0.getLayoutInfo()).totalItemsCount;
    }

    @Override
    public final int lastIndex() {
        // For example, a last visible index of 8 with pinned 3 and 10 items gives min(9, 11) = 9.
        return Math.min(itemCount() - 1, ((VisibleItemInfo) (ListItemInfo) CollectionUtils.last(((ListMeasureResult) this.this$0.getLayoutInfo()).visibleItemsInfo)).index + this.pinned);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) ((ListMeasureResult) this.this$0.getLayoutInfo()).visibleItemsInfo).isEmpty();
    }

    @Override
    public final void remeasure() {
        Remeasurement remeasurement = this.this$0.remeasurement;
        // Before a remeasurement is attached there is nothing to ask, so the call does nothing.
        if (remeasurement != null) {
            ((RemeasureNode) remeasurement).requestRemeasure();
        }
    }
}
