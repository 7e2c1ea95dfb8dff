/*
 * Runs a coroutine body that loads the channel of entry on the IO dispatcher through
 * PlaylistLoader and writes the outcome into state. invoke builds a fresh instance through create
 * and starts it with Unit, and invokeSuspend then resumes at the step held in label. If the load
 * throws an Exception other than a cancellation, a new MediaEntry holding that error goes into
 * state instead.
 */
package app.ui.compose2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import media.info.MediaEntry;

/**
 * The channel screen's effect: loads the channel of entry (PlaylistLoader, on the IO dispatcher)
 * into state. A failed load leaves a new entry for the same channel holding the error.
 */
public final class LoadEntryEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaEntry entry;
    public final T.n0_2 state;
    /**
     * Resume point: 0 starts the load, 1 takes the value handed back after a suspension, and any
     * other value makes invokeSuspend throw.
     */
    public int label;

    public LoadEntryEffect(MediaEntry entry, T.n0_2 state, Continuation continuation) {
        super(2, continuation);
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEntryEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the captured entry and state into a new instance, so each start begins at label 0
     * with its own continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadEntryEffect(entry, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before withContext so that, if the load suspends, the resume lands in
                    // case 1 with the loaded value as result.
                    label = 1;
                    loaded = BuildersKt.withContext(Dispatchers.getIO(), new PlaylistLoader(entry, null), this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                    break;
                case 1:
                    // A failed resume throws here, inside the try, so it also becomes an error
                    // entry.
                    ResultKt.throwOnFailure(result);
                    loaded = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown rather than caught below, so a cancelled effect leaves
            // state unchanged.
            throw e;
        } catch (Exception e) {
            // The replacement copies only service id, id, both urls and name from entry, so it
            // still names the same channel while carrying the error.
            MediaEntry failed = new MediaEntry(entry.serviceId, entry.id, entry.url, entry.originalUrl, entry.name);
            failed.addError(e);
            loaded = failed;
        }
        // Reached on success and on a caught failure, so state gets either the loaded value or the
        // error entry.
        state.setValue(loaded);
        return Unit.INSTANCE;
    }
}
