/*
 * Coroutine body that passes the captured task, progress, downloaded byte count and total byte
 * count unchanged to onProgress on each listener of a TaskListenerList. invoke runs it immediately
 * with Unit; with no suspension point, every listener has run, in list order, by the time invoke
 * returns.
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

public final class ProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final TaskListenerList holder;
    public final DownloadInfo task;
    public final float progress;
    public final long downloadedBytes;
    public final long totalBytes;

    public ProgressNotifier(TaskListenerList holder, DownloadInfo task, float progress, long downloadedBytes, long totalBytes, Continuation completion)
    {
        super(2, completion);
        this.holder = holder;
        this.task = task;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        // invoke runs a fresh copy made by create, not this instance.
        ProgressNotifier notifier = (ProgressNotifier) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Rethrows only when result holds a Kotlin Result failure; the Unit from invoke never
        // does.
        ResultKt.throwOnFailure(result);
        // holder.listeners must be an ArrayList for this cast, and a listener that adds or removes
        // listeners during the loop makes the iterator throw ConcurrentModificationException.
        Iterator<TaskListener> iterator = ((ArrayList<TaskListener>) holder.listeners).iterator();

        while(iterator.hasNext())
        {
            TaskListener listener = iterator.next();
            listener.onProgress(task, progress, downloadedBytes, totalBytes);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ProgressNotifier(holder, task, progress, downloadedBytes, totalBytes, completion);
    }
}
