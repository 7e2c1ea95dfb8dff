package app.ui.compose3;

import app.ui3.Unit;
import coroutines.Continuation;
import app.function.TwoArgFunction;
import pointer.PointerScope;
import app.analytics.CoroutineResultKt;
import suspending.SuspendingLambda;

/**
 * Suspending lambda whose body does nothing beyond rethrowing a failed resume result.
 */
public final class StartupContinuation extends SuspendingLambda implements TwoArgFunction {
    @Override
    public final Object runSuspend(Object result) {
        CoroutineResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is ignored. Each call gets a new instance bound to the given
        // continuation.
        return new StartupContinuation(2, continuation);
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to PointerScope but not kept.
        StartupContinuation lambda = (StartupContinuation) create((PointerScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.runSuspend(unit);
        return unit;
    }

    public StartupContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
