package app.download;

import download.DownloadInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onRemoved on every listener in holder, in list order.
 */
public final class RemovedNotifier extends C7.i_2 implements J7.e_2 {
    public final TaskListenerList holder;
    public final DownloadInfo task;

    public RemovedNotifier(TaskListenerList holder, DownloadInfo task, A7.e_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // h runs a fresh copy made by q, not this instance.
        RemovedNotifier notifier = (RemovedNotifier) q(scope, (A7.e_2) continuation);
        w7.o_2 unit = w7.o_2.a;
        notifier.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        B5.t0_2.c0(result);
        // A listener that changes holder.listeners during the loop makes the ArrayList iterator
        // throw ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while (iterator.hasNext()) {
            TaskListener listener = iterator.next();
            listener.onRemoved(task);
        }

        return w7.o_2.a;
    }

    @Override
    public final A7.e_2 q(Object value, A7.e_2 completion) {
        return new RemovedNotifier(holder, task, completion);
    }
}
