package app.ui.compose2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import download.DownloadInfo;
import kotlin.ResultKt;
import app.flow.ActionLambda;
import app.ui.ActivityNames;
import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;

/**
 * Coroutine that starts the size loader (ActionLambda kind 11) on Dispatchers.IO inside the receiving scope.
 */
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DownloadInfo $downloadInfo;
    public final MutableLongState $isLandscape;

    public LaunchCoroutine(DownloadInfo info, MutableLongState isPortrait, Continuation continuation) {
        super(2, continuation);
        this.$downloadInfo = info;
        this.$isLandscape = isPortrait;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchCoroutine coroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit x = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        coroutine.invokeSuspend(x);
        return x;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine coroutine = new LaunchCoroutine(this.$downloadInfo, this.$isLandscape, continuation);
        // L$0 keeps the scope this instance was created for. invokeSuspend launches into that scope.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The loader is launched, not awaited, so invokeSuspend returns as soon as the loader is
        // scheduled.
        ActivityNames.launch((CoroutineScope) this.L$0, Dispatchers.getIO(), null, (scope, continuation) -> new ActionLambda(this.$downloadInfo, scope, this.$isLandscape, 11).invoke(), 2);
        return Unit.INSTANCE;
    }
}
