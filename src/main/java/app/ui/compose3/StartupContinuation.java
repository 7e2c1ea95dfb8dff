/*
 * A suspend lambda with no captured state. invoke builds a fresh instance through create and runs
 * its body at once with Unit. The body only calls throwOnFailure on the incoming result and then
 * returns Unit, so neither invoke argument affects the outcome beyond the casts.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.TwoArgFunction;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.analytics.CoroutineResultKt;
import coroutines.impl.SuspendLambdaBase;

public final class StartupContinuation extends SuspendLambdaBase implements TwoArgFunction {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartupContinuation(2, continuation);
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        StartupContinuation lambda = (StartupContinuation) create((PointerInputScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public StartupContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
