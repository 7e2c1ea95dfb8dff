/*
 * Coroutine body that tells every listener of a TaskListenerList that a task was added, passing on
 * the task and the optional exception. TaskListenerList.onAdded builds it with a null continuation
 * and hands it to CoroutineLauncher, and the coroutine machinery then calls create and
 * invokeSuspend. It has a single step and returns Unit without suspending.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import download.DownloadInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class StoreCompletedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskListenerList dispatcher;
    public final Throwable exception;
    public final DownloadInfo task;

    public StoreCompletedJob(TaskListenerList taskListenerList, DownloadInfo downloadInfo, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = taskListenerList;
        this.task = downloadInfo;
        this.exception = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the given continuation, and the body runs on that
        // copy, leaving this instance unchanged.
        return ((StoreCompletedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreCompletedJob(this.dispatcher, this.task, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any listener is called.
        ResultKt.throwOnFailure(obj);
        // Reads the shared list when the coroutine runs rather than when it was launched, so
        // listeners added or removed in between are included or skipped.
        Iterator it = this.dispatcher.listeners.iterator();
        while (it.hasNext()) {
            ((TaskListener) it.next()).onAdded(this.task, this.exception);
        }
        return Unit.INSTANCE;
    }
}
