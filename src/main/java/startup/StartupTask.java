/*
 * A suspend lambda run as a state machine: label records whether the config loader was already
 * started, so a resume after its suspension goes on to setting the router's fallback.
 */
package startup;

import android.content.Context;

import app.extractor.Router;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import youtubedl.DlpConfigLoader;
import youtubedl.DlpExtractor;

/**
 * Work run once at start (App.onCreate launches it): yt-dlp is set up from the remote config
 * (its Python and script downloads queued), then the yt-dlp extractor becomes the router's DLP
 * stage.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context app;
    public int label;

    public StartupTask(Context app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupTask(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so the state machine starts at
        // label 0.
        return ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the loader suspends, the resumed call enters
                // case 1 rather than loading again.
                this.label = 1;
                if (new DlpConfigLoader(this.app).invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume the loader's outcome arrives as result; a failure is rethrown here,
                // and the fallback is then never set.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the loader finishes without suspending and after a resume.
        Router.fallback = new DlpExtractor();
        return Unit.INSTANCE;
    }
}
