/*
 * Coroutine body that, when run, calls PlayerFragment.popBackStackIfAdded on the owning fragment.
 */
package app.ui.compose2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerFragment owner;

    public PlayerContinuation(PlayerFragment playerFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = playerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; whatever
        // invokeSuspend returns is discarded and Unit returned.
        PlayerContinuation continuation = (PlayerContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resume value carries a failure, before the fragment is
        // touched.
        ResultKt.throwOnFailure(obj);
        PlayerFragment.popBackStackIfAdded(this.owner);
        return Unit.INSTANCE;
    }
}
