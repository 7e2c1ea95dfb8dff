package app.download;

import download.DownloadInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onStarted on every listener in holder, in list order, with the total captured at
 * construction.
 */
public final class StartedNotifier extends C7.i_2 implements J7.e_2 {
    public final TaskListenerList holder;
    public final DownloadInfo task;
    public final long totalBytes;

    public StartedNotifier(TaskListenerList holder, DownloadInfo task, long totalBytes, A7.e_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.task = task;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // h runs a fresh copy made by q, not this instance.
        StartedNotifier notifier = (StartedNotifier) q(scope, (A7.e_2) continuation);
        w7.o_2 unit = w7.o_2.a;
        notifier.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        B5.t0_2.c0(result);
        // Changing holder.listeners from inside a callback makes the ArrayList iterator throw
        // ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while (iterator.hasNext()) {
            TaskListener listener = iterator.next();
            listener.onStarted(task, totalBytes);
        }
        return w7.o_2.a;
    }

    @Override
    public final A7.e_2 q(Object value, A7.e_2 completion) {
        return new StartedNotifier(holder, task, totalBytes, completion);
    }
}
