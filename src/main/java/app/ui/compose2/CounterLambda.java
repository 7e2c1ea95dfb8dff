/*
 * Zero-argument callback that moves a shared counter by one and pushes the new value to the
 * download manager's badge. kind 0 decrements and any other value increments. The Flow given at
 * construction must be a CounterState, or the cast throws ClassCastException. Each call reads the
 * count, writes the new value, then reads it again to pass to updateBadge.
 */
package app.ui.compose2;

import app.download.core.DownloadManagerHolder;
import app.download.core.DownloadManagerProxy;
import app.function.ZeroArgFunction;
import lambdas.LambdaBase;
import kotlin.Unit;
import compose.runtime.CounterState;
import kotlinx.coroutines.flow.Flow;

public final class CounterLambda extends LambdaBase implements ZeroArgFunction {
    public final int kind;
    public final Flow holder;

    public CounterLambda(Flow flow, int count) {
        super(0);
        this.kind = count;
        this.holder = flow;
    }

    public final void adjustCount() {
        switch (kind) {
            case 0:
                CounterState counterState = (CounterState) holder;
                // Count 3 becomes 2 and updateBadge receives 2; the increment branch below turns 3
                // into 4 the same way.
                counterState.setCount(counterState.getCount() - 1);
                DownloadManagerHolder.Companion.getClass();
                DownloadManagerProxy.getInstance().updateBadge(counterState.getCount());
                return;
            default:
                CounterState counterState2 = (CounterState) holder;
                counterState2.setCount(counterState2.getCount() + 1);
                DownloadManagerHolder.Companion.getClass();
                DownloadManagerProxy.getInstance().updateBadge(counterState2.getCount());
                return;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the direction is chosen by kind inside adjustCount.
        switch (i) {
            case 0:
                adjustCount();
                return unit;
            default:
                adjustCount();
                return unit;
        }
    }
}
