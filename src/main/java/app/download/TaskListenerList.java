package app.download;

import app.transform.AppUtils;
import common.AppLogger;
import common.TaskDispatcher;
import download.DownloadInfo;
import names.ActivityNames;

import java.util.ArrayList;

/**
 * Logs each event, then launches a job that carries it to the registered listeners. Listeners are
 * reached only from that job, never directly from these methods.
 */
public final class TaskListenerList implements TaskListener {
    /**
     * Raw list of TaskListener. Jobs get this list itself, so they see its contents when they run,
     * not when the event arrived.
     */
    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onAdded(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        String f1 = ActivityNames.describe(task);
        // A null throwable, or one with no message, is logged as "exception: null".
        String message = th != null ? th.getMessage() : null;
        AppLogger.debug("TaskCallback", "onTaskStoreCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        // The job receives this list, the task and the throwable unchanged.
        TaskDispatcher.launch(new StoreCompletedJob(this, task, th, null));
    }

    @Override
    public final void onCancelled(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onTackCancelled. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new CancelledNotifier(this, task, null));
    }

    @Override
    public final void onCompleted(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        String f1 = ActivityNames.describe(task);
        String message = th != null ? th.getMessage() : null;
        AppLogger.debug("TaskCallback", "onDownloadCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        TaskDispatcher.launch(new ErrorNotifier(this, task, th, null));
    }

    @Override
    public final void onDeleted(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onTaskDeleted. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new DeletedNotifier(this, task, null));
    }

    @Override
    public final void onError(DownloadInfo task, Throwable th) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        String f1 = ActivityNames.describe(task);
        String message = th != null ? th.getMessage() : null;
        AppLogger.debug("TaskCallback", "onTaskCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        TaskDispatcher.launch(new FailedNotifier(this, task, th, null));
    }

    @Override
    public final void onPaused(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onDownloadStart. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new PausedNotifier(this, task, null));
    }

    @Override
    public final void onProgress(DownloadInfo task, float f, long j, long j2) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        String f1 = ActivityNames.describe(task);
        // Only j is formatted, and it is logged as speed. f is logged as a raw float. j2 is not
        // logged.
        String formatBytes = AppUtils.formatBytes(j);
        AppLogger.debug("TaskCallback", "onProgressChanged. " + f1 + ", file: " + task.filepath + ", progress: " + f + ", speed: " + formatBytes);
        // All three progress values are forwarded as given, whatever the log shows.
        TaskDispatcher.launch(new ProgressNotifier(this, task, f, j, j2, null));
    }

    @Override
    public final void onQueued(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onDownloadQueued. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new QueuedNotifier(this, task, null));
    }

    @Override
    public final void onRemoved(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onTaskStart. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new RemovedNotifier(this, task, null));
    }

    @Override
    public final void onResumed(DownloadInfo task) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        AppLogger.debug("TaskCallback", "onTaskAdded. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        TaskDispatcher.launch(new ResumedNotifier(this, task, null));
    }

    @Override
    public final void onStarted(DownloadInfo task, long j) {
        AppUtils.requireParameter(task, "task");
        boolean z = AppLogger.enabled;
        // The length is logged as a raw number of bytes, not formatted.
        AppLogger.debug("TaskCallback", "onDownloading. " + ActivityNames.describe(task) + ", file: " + task.filepath + ", length: " + j);
        TaskDispatcher.launch(new StartedNotifier(this, task, j, null));
    }
}
