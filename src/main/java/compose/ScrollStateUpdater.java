/*
 * Suspend block, run inside a scroll scope, that moves a ListState to a given first visible item
 * and offset. If either value differs from the current position, pending prefetches are cancelled
 * first. Then the position is updated, its last known key is cleared and a remeasure is requested.
 * invoke creates a fresh copy with the completion and runs it at once with Unit.
 */
package compose;

import app.analytics.CoroutineResultKt;
import app.coroutines.SuspendBlock;
import app.function.TwoArgFunction;
import app.media.Remeasurement;
import app.ui.node.RemeasureNode;
import app.ui.render.ScrollScope;
import app.ui3.Unit;
import coroutines.Continuation;

public final class ScrollStateUpdater extends SuspendBlock implements TwoArgFunction {
    public final ListState this$0;
    public final int $firstVisibleItem;
    public final int $scrollToBeConsumed;

    public ScrollStateUpdater(ListState state, int firstVisibleItem, int scrollToBeConsumed, Continuation completion) {
        super(2, completion);
        this.this$0 = state;
        this.$firstVisibleItem = firstVisibleItem;
        this.$scrollToBeConsumed = scrollToBeConsumed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured index and offset, so each run starts from a new frame.
        ScrollStateUpdater updater = (ScrollStateUpdater) create((ScrollScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ScrollStateUpdater(this.this$0, this.$firstVisibleItem, this.$scrollToBeConsumed, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure.
        CoroutineResultKt.throwOnFailure(obj);
        ListState state = this.this$0;
        ScrollPosition position = state.scrollPosition;
        int currentIndex = position.indexState.getIntValue();
        int offset = this.$scrollToBeConsumed;
        int index = this.$firstVisibleItem;
        // For example, moving from item 4, offset 0 to item 4, offset 0 keeps prefetches; moving
        // to item 4, offset 20 cancels them.
        if (currentIndex != index || position.offsetState.getIntValue() != offset) {
            state.prefetchState.cancelAll();
        }
        position.update(index, offset);
        // Cleared so no key from the previous position stays with the new index.
        position.lastKnownKey = null;
        Remeasurement remeasurement = state.remeasurement;
        // Without an attached remeasurement, the new position waits for the next measure pass.
        if (remeasurement != null) {
            ((RemeasureNode) remeasurement).requestRemeasure();
        }
        return Unit.INSTANCE;
    }
}
