/*
 * Coroutine body that calls onError with the captured task and throwable on each listener of a
 * TaskListenerList, in list order. invoke runs it immediately with Unit; nothing suspends, so a
 * listener that throws stops the loop and the remaining listeners are not called.
 */
package app.download;

import download.DownloadInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class FailedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskListenerList holder;
    public final DownloadInfo task;
    public final Throwable error;

    public FailedNotifier(TaskListenerList holder, DownloadInfo task, Throwable error, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.task = task;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, not this instance.
        FailedNotifier notifier = (FailedNotifier) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // holder.listeners has to be an ArrayList for this cast to succeed, and the list must not
        // change while the loop runs, or the iterator throws ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while (iterator.hasNext()) {
            TaskListener listener = iterator.next();
            listener.onError(task, error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailedNotifier(holder, task, error, completion);
    }
}
