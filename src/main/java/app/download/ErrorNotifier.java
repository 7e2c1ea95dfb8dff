/*
 * Coroutine body that calls onCompleted with the captured task and throwable on each listener of a
 * TaskListenerList, so listeners receive this outcome through their completion callback rather
 * than onError. invoke runs the body at once with Unit, and no step suspends.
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

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskListenerList holder;
    public final DownloadInfo task;
    public final Throwable error;

    public ErrorNotifier(TaskListenerList holder, DownloadInfo task, Throwable error, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.task = task;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, not this instance.
        ErrorNotifier notifier = (ErrorNotifier) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast needs holder.listeners to be an ArrayList; adding or removing listeners from
        // inside a callback makes the iterator throw ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while (iterator.hasNext()) {
            TaskListener listener = iterator.next();
            listener.onCompleted(task, error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The throwable is carried into the copy along with the holder and task.
        return new ErrorNotifier(holder, task, error, completion);
    }
}
