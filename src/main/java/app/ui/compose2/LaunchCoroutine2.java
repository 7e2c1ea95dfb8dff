package app.ui.compose2;

import app.analytics.CoroutineResultKt;
import app.common.ActivityNames;
import app.dialog.DialogModel;
import app.function.TwoArgFunction;
import app.ui3.Unit;
import compose.runtime.MutableState;
import coroutines.Continuation;
import coroutines.core.CoroutineScope;
import coroutines.core.DefaultDispatcher;
import coroutines.impl.SuspendLambdaBase;

/**
 * Starts InsertRecordCoroutine on the default dispatcher inside the scope this coroutine is
 * invoked in. It returns at once without waiting for that child.
 */
public final class LaunchCoroutine2 extends SuspendLambdaBase implements TwoArgFunction {
    public Object data;
    public final DialogModel repository;
    public final MutableState state;

    public LaunchCoroutine2(DialogModel repository, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine2 launchCoroutine2 = new LaunchCoroutine2(repository, state, continuation);
        // The scope is kept in data because invokeSuspend launches into it. invoke always goes
        // through create, so data is set before use.
        launchCoroutine2.data = obj;
        return launchCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        ActivityNames.launch((CoroutineScope) data, DefaultDispatcher.DEFAULT, null, new InsertRecordCoroutine(repository, state, null), 2);
        return Unit.INSTANCE;
    }
}
