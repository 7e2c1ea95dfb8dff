/*
 * Runs a coroutine body that starts LoadStatusCoroutine for url on the IO dispatcher and returns
 * Unit once it ends. The stage updates are made by LoadStatusCoroutine, which is handed state and
 * activity; this body only waits for it. invoke builds a fresh instance through create and starts
 * it with Unit. There is no catch, so any exception from the load propagates to the caller's
 * coroutine.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import app.function.TwoArgFunction;
import coroutines.impl.SuspendLambdaBase;

import java.net.URI;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import net.evbeno.vimdown.ui.StatusStudioActivity;

/**
 * The studio's effect for its link: extracts the status off the main thread (LoadStatusCoroutine,
 * which publishes each stage through state).
 */
public final class StatusUrlLoader extends SuspendLambdaBase implements TwoArgFunction {
    public final String url;
    public final MutableState state;
    public final StatusStudioActivity activity;
    /**
     * Resume point: 0 starts the load, 1 takes the outcome after a suspension, and any other value
     * makes invokeSuspend throw.
     */
    private int label;

    public StatusUrlLoader(String url, MutableState state, StatusStudioActivity activity, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StatusUrlLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StatusUrlLoader(url, state, activity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // URI.create runs on the calling thread before the switch to IO, so a malformed
                // url throws IllegalArgumentException out of the body with label already 1.
                Object done = BuildersKt.withContext(Dispatchers.getIO(), new LoadStatusCoroutine(url, URI.create(url), state, activity, null), this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                // withContext finished without suspending; its value is dropped because the
                // results reach the screen through state.
                return Unit.INSTANCE;
            }
            case 1:
                // A failed load arrives here after a suspension and is rethrown unchanged.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
