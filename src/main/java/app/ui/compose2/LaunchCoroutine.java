package app.ui.compose2;

import app.core.AppDispatchers;
import app.core.CoroutineScope;
import coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.function.TwoArgFunction;
import download.DownloadInfo;
import app.analytics.CoroutineResultKt;
import app.ui.ActivityNames;
import app.ui.compose3.LongState;
import app.ui3.Unit;

/**
 * Coroutine that starts DownloadInfoLoader on AppDispatchers.IO inside the receiving scope.
 */
public final class LaunchCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;
    public final DownloadInfo $downloadInfo;
    public final LongState $isLandscape;

    public LaunchCoroutine(DownloadInfo info, LongState isPortrait, Continuation continuation) {
        this.$downloadInfo = info;
        this.$isLandscape = isPortrait;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchCoroutine coroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit x = Unit.INSTANCE;
        // The result of doWork is discarded, and invoke always returns Unit.
        coroutine.doWork(x);
        return x;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine coroutine = new LaunchCoroutine(this.$downloadInfo, this.$isLandscape, continuation);
        // L$0 keeps the scope this instance was created for. doWork launches into that scope.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object doWork(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        // The loader is launched, not awaited, so doWork returns as soon as the loader is
        // scheduled.
        ActivityNames.launch((CoroutineScope) this.L$0, AppDispatchers.IO, null, new DownloadInfoLoader(this.$downloadInfo, this.$isLandscape, null), 2);
        return Unit.INSTANCE;
    }
}
