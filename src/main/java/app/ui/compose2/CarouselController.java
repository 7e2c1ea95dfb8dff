/*
 * Moves a paged carousel to its next video and keeps a shared current-item state in step with the
 * pager. canAdvance compares the pager's current page with the paging item count. advance uses
 * that result to pick either the next page or a wrap back to page 0, publishes the video found
 * there to the state, and then scrolls the pager. The pager state is stored as a Flow but must be
 * a PagerStateImpl, since both methods cast it.
 */
package app.ui.compose2;

import app.compose.Flow;
import app.compose.MutableState;
import app.compose.PagerStateImpl;
import app.paging.PagingItems;
import app.stream.VideoItem;

public final class CarouselController {
    public final MutableState currentItem;
    public final PagingItems items;
    public final Flow pagerState;

    public CarouselController(PagingItems pagingItems, Flow pagerStateFlow, MutableState currentItemState) {
        this.items = pagingItems;
        this.pagerState = pagerStateFlow;
        this.currentItem = currentItemState;
    }

    public final boolean canAdvance() {
        // True while at least one page follows the current one. With 5 items, page 3 gives 3 < 4,
        // so true, while page 4 gives false. With zero items, 0 < -1 is false.
        return ((PagerStateImpl) this.pagerState).getCurrentPage() < this.items.getSize() - 1;
    }

    public final void advance() {
        boolean canAdvance = this.canAdvance();
        PagingItems pagingItems = this.items;
        MutableState currentItemState = this.currentItem;
        Flow pagerStateFlow = this.pagerState;
        PagerStateImpl pagerStateImpl;
        int newIndex;
        if (canAdvance) {
            pagerStateImpl = (PagerStateImpl) pagerStateFlow;
            Object item = pagingItems.get(pagerStateImpl.getCurrentPage() + 1);
            // A non-video or null item at that slot ends advance with no state change and no
            // scroll.
            VideoItem video = item instanceof VideoItem ? (VideoItem) item : null;
            if (video == null) {
                return;
            }
            currentItemState.setValue(video);
            // The state already holds the new video before the pager is told to move.
            newIndex = pagerStateImpl.getCurrentPage() + 1;
        } else {
            // past the last page: wrap around to the first item
            newIndex = 0;
            Object item = pagingItems.get(0);
            VideoItem video = item instanceof VideoItem ? (VideoItem) item : null;
            if (video == null) {
                return;
            }
            currentItemState.setValue(video);
            pagerStateImpl = (PagerStateImpl) pagerStateFlow;
        }
        // Both branches reach this line only after a video was found, so the pager never moves to
        // a non-video slot.
        pagerStateImpl.scrollTo(newIndex);
    }
}
