/*
 * Suspend lambda that, when run in a coroutine scope, starts a child coroutine on the default
 * dispatcher running InsertRecordCoroutine with the captured SearchDao and MutableState. invoke
 * creates a copy whose data holds the scope. invokeSuspend launches the child and returns without
 * waiting, so the insert can finish after this lambda has completed.
 */
package app.ui.compose2;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import dao.SearchDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final SearchDao repository;
    public final MutableState state;

    public LaunchCoroutine2(SearchDao repository, MutableState mutableState, Continuation continuation) {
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
        launchCoroutine2.data = obj;
        return launchCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // CoroutineStart.DEFAULT schedules the child at once; the returned Job is not kept.
        BuildersKt.launch((CoroutineScope) data, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new InsertRecordCoroutine(repository, state, null));
        return Unit.INSTANCE;
    }
}
