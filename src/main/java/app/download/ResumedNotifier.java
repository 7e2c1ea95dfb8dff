/*
 * Coroutine body that calls onResumed with the captured task on each listener of a
 * TaskListenerList, in list order. invoke runs it at once with Unit, so the listeners are called
 * on whatever thread calls invoke.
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

public final class ResumedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskListenerList holder;
    public final DownloadInfo task;

    public ResumedNotifier(TaskListenerList holder, DownloadInfo task, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, not this instance.
        ResumedNotifier notifier = (ResumedNotifier) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // holder.listeners must be an ArrayList, or this cast throws ClassCastException; a
        // listener that modifies that list during its callback makes the iterator throw
        // ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while (iterator.hasNext()) {
            TaskListener listener = iterator.next();
            listener.onResumed(task);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumedNotifier(holder, task, completion);
    }
}
