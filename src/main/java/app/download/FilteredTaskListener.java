/*
 * Wraps one listener so it hears only the events of a single download task. Each callback passes
 * the task through AppUtils.requireParameter, then compares it with the task fixed at construction
 * using AppUtils.safeEquals. Only on a match does it forward the same arguments, unchanged, to the
 * delegate; events for other tasks are dropped silently. The task and the delegate are final and
 * set once in the constructor, and equality depends on the wrapped listener rather than on the
 * task.
 */
package app.download;

import app.transform.AppUtils;
import download.DownloadInfo;
import app.download.listener.DownloadListener;

public final class FilteredTaskListener implements TaskListener {
    public final DownloadInfo task;
    /**
     * Typed as TaskListener so the eleven callbacks below can be forwarded, though the constructor
     * receives a DownloadListener.
     */
    public final TaskListener listener;

    public FilteredTaskListener(DownloadInfo downloadInfo, DownloadListener downloadListener) {
        this.task = downloadInfo;
        this.listener = downloadListener;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped listener with obj itself, so a wrapper equals the bare listener it
        // wraps, whichever task it filters.
        return AppUtils.safeEquals(this.listener, obj);
    }

    @Override
    public final void onAdded(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        // The filter step: an event for any other task stops here and the delegate is never
        // called.
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onAdded(task, th);
        }
    }

    @Override
    public final void onCancelled(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onCancelled(task);
        }
    }

    @Override
    public final void onCompleted(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onCompleted(task, th);
        }
    }

    @Override
    public final void onDeleted(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onDeleted(task);
        }
    }

    @Override
    public final void onError(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onError(task, th);
        }
    }

    @Override
    public final void onPaused(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onPaused(task);
        }
    }

    @Override
    public final void onProgress(DownloadInfo task, float f, long j, long j2) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            // Progress values f, j and j2 pass through untouched and are not throttled, so the
            // delegate sees every progress event of its task.
            this.listener.onProgress(task, f, j, j2);
        }
    }

    @Override
    public final void onQueued(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onQueued(task);
        }
    }

    @Override
    public final void onRemoved(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onRemoved(task);
        }
    }

    @Override
    public final void onResumed(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onResumed(task);
        }
    }

    @Override
    public final void onStarted(DownloadInfo task, long j) {
        AppUtils.requireParameter(task, "task");
        if (AppUtils.safeEquals(this.task, task)) {
            this.listener.onStarted(task, j);
        }
    }
}
