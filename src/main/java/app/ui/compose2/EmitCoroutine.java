/*
 * Suspend lambda that forwards each received DownloadInfo to a one-argument listener and then
 * completes. invoke builds a fresh instance through create, which stores the value in data, and
 * runs it at once. invokeSuspend rethrows a failed resumption result, then casts data and calls
 * the listener.
 */
package app.ui.compose2;

import app.analytics.CoroutineResultKt;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambdaBase;
import download.DownloadInfo;

public final class EmitCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Set only by create; invokeSuspend casts it to DownloadInfo.
     */
    public Object data;
    public final OneArgFunction listener;

    public EmitCoroutine(OneArgFunction oneArgFunction, Continuation continuation) {
        super(2, continuation);
        this.listener = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitCoroutine) create((DownloadInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitCoroutine emitCoroutine = new EmitCoroutine(listener, continuation);
        emitCoroutine.data = obj;
        return emitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        DownloadInfo value = (DownloadInfo) data;
        listener.invoke(value);
        return Unit.INSTANCE;
    }
}
