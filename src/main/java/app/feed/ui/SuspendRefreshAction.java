/*
 * Suspend lambda that asks the captured LazyPagingItems to refresh. invoke builds a fresh copy
 * through create with the given completion, runs its body once with Unit and returns Unit.
 */
package app.feed.ui;

import app.analytics.CoroutineResultKt;
import app.function.TwoArgFunction;
import coroutines.impl.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendRefreshAction extends SuspendLambdaBase implements TwoArgFunction {
    public SuspendRefreshAction(LazyPagingItems refreshable, Continuation completion) {
        super(2, completion);
        this.refreshable = refreshable;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SuspendRefreshAction action = (SuspendRefreshAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always returns Unit itself.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new SuspendRefreshAction(this.refreshable, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resume value goes through CoroutineResultKt.throwOnFailure before the refresh is
        // requested.
        CoroutineResultKt.throwOnFailure(result);
        this.refreshable.refresh();
        return Unit.INSTANCE;
    }

    public final LazyPagingItems refreshable;
}
