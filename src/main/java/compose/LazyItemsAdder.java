/*
 * Prefetch step that queues one request for each item from startIndex onward. The number of items
 * comes from the state's prefetch info index. Each request carries the default constraints and the
 * prefetch state's executor and metrics.
 */
package compose;

import app.function.OneArgFunction;
import app.lambda.AbstractLambda;
import app.ui.compose.PrefetchDefaults;
import app.ui.compose.PrefetchExecutor;
import app.ui.compose.PrefetchRequest;
import app.ui.compose.PrefetchScope;
import app.ui.compose.PrefetchState;
import app.ui3.Unit;
import snapshot.Snapshot;
import snapshot.util.Snapshots;

public final class LazyItemsAdder extends AbstractLambda implements OneArgFunction {
    public final ListState this$0;
    public final int $startIndex;

    public LazyItemsAdder(ListState state, int startIndex) {
        super(1);
        this.this$0 = state;
        this.$startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        PrefetchScope boundsToLines = (PrefetchScope) obj;
        ItemInfo itemInfo = this.this$0.prefetchInfo;
        Snapshot snapshot = Snapshots.current();
        // Captures the current snapshot's read observer, if there is a snapshot, to pass to
        // restore.
        OneArgFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
        // Enters the current snapshot and leaves it again right away.
        Snapshots.restore(snapshot, Snapshots.makeCurrent(snapshot), readObserver);
        // For example, startIndex 10 and a count of 3 queue items 10, 11 and 12.
        for (int i = 0; i < itemInfo.index; i++) {
            int itemIndex = this.$startIndex + i;
            long constraints = PrefetchDefaults.CONSTRAINTS;
            PrefetchState state = boundsToLines.state;
            PrefetchExecutor executor = state.executor;
            // Without an executor no request is added, but the loop still runs to the end and Unit
            // is returned.
            if (executor != null) {
                boundsToLines.requests.add(new PrefetchRequest(executor, itemIndex, constraints, state.metrics));
            }
        }
        return Unit.INSTANCE;
    }
}
