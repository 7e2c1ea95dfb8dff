/*
 * Runs a coroutine body that loads the full stream for details on the IO dispatcher through
 * RemoteFetchCoroutine and writes it into the activity's stream state. invoke builds a fresh
 * instance through create and starts it with Unit, and invokeSuspend resumes at the step held in
 * label. If the load throws an Exception other than a cancellation, the error is added to details
 * and set as the activity's error state. In that case streamState keeps whatever value it held
 * before.
 */
package app.ui.compose2;

import app.extractor.VideoDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import net.evbeno.vimdown.ui.YTVideoPlayerActivity;

/**
 * The video screen's effect: loads the whole stream of details (RemoteFetchCoroutine, on the IO
 * dispatcher) into the activity's stream state. A failed load is recorded on the details and shown
 * through the activity's error state.
 */
public final class StreamEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YTVideoPlayerActivity activity;
    public final VideoDetails details;
    /**
     * Resume point: 0 starts the load, 1 takes the value handed back after a suspension, and any
     * other value makes invokeSuspend throw.
     */
    public int label;

    public StreamEffectLambda(YTVideoPlayerActivity activity, VideoDetails details, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StreamEffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreamEffectLambda(activity, details, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before withContext so that, if the fetch suspends, the resume lands in
                    // case 1 with the fetched value as result.
                    label = 1;
                    loaded = BuildersKt.withContext(Dispatchers.getIO(), new RemoteFetchCoroutine(details, null), this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                    break;
                case 1:
                    // A failed resume throws here, inside the try, so it takes the same error path
                    // as a direct failure.
                    ResultKt.throwOnFailure(result);
                    loaded = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown, so neither state of the activity changes when the effect
            // is cancelled.
            throw e;
        } catch (Exception e) {
            // The error is recorded on details and published through errorState, and the early
            // return skips the streamState write.
            details.addError(e);
            activity.errorState.setValue(e);
            return Unit.INSTANCE;
        }
        // Only a completed load reaches this line, whether it finished without suspending or after
        // resuming.
        activity.streamState.setValue(loaded);
        return Unit.INSTANCE;
    }
}
