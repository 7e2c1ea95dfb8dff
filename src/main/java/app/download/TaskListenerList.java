/*
 * Fans download-task events out to a list of listeners. Each callback passes the task to
 * ChannelUiKt.requireParameter and logs a line tagged "TaskCallback" with
 * ActivityNames.describe(task) and the task's file path. It then launches a job through
 * CoroutineLauncher that holds this list and the event's arguments. The listeners are reached only
 * through those jobs; StoreCompletedJob, launched from onAdded, walks the list and calls onAdded
 * on each entry.
 */
package app.download;

import app.transform.AppUtils;
import app.logging.AppLogger;
import app.ui3.ChannelUiKt;
import app.util.CoroutineLauncher;
import download.DownloadInfo;
import names.ActivityNames;

import java.util.ArrayList;

public final class TaskListenerList implements TaskListener {
    /**
     * Each launched job gets this list object rather than a snapshot, so it notifies whatever the
     * list holds when it runs.
     */
    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onAdded(DownloadInfo task, Throwable th) {
        ChannelUiKt.requireParameter(task, "task");
        String f1 = ActivityNames.describe(task);
        // The exception is optional; when there is none, the log shows "exception: null".
        String message = th != null ? th.getMessage() : null;
        AppLogger.log("TaskCallback", "onTaskStoreCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        // Listeners are not called here; the null continuation is the one that create later
        // replaces.
        CoroutineLauncher.launch(new StoreCompletedJob(this, task, th, null));
    }

    @Override
    public final void onCancelled(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onTackCancelled. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new CancelledNotifier(this, task, null));
    }

    @Override
    public final void onCompleted(DownloadInfo task, Throwable th) {
        ChannelUiKt.requireParameter(task, "task");
        String f1 = ActivityNames.describe(task);
        String message = th != null ? th.getMessage() : null;
        AppLogger.log("TaskCallback", "onDownloadCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        CoroutineLauncher.launch(new ErrorNotifier(this, task, th, null));
    }

    @Override
    public final void onDeleted(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onTaskDeleted. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new DeletedNotifier(this, task, null));
    }

    @Override
    public final void onError(DownloadInfo task, Throwable th) {
        ChannelUiKt.requireParameter(task, "task");
        String f1 = ActivityNames.describe(task);
        String message = th != null ? th.getMessage() : null;
        AppLogger.log("TaskCallback", "onTaskCompleted. " + f1 + ", file: " + task.filepath + ", exception: " + message);
        CoroutineLauncher.launch(new FailedNotifier(this, task, th, null));
    }

    @Override
    public final void onPaused(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onDownloadStart. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new PausedNotifier(this, task, null));
    }

    @Override
    public final void onProgress(DownloadInfo task, float f, long j, long j2) {
        ChannelUiKt.requireParameter(task, "task");
        String f1 = ActivityNames.describe(task);
        // Only j is formatted as bytes and logged as speed; f is logged raw, and j2 goes to the
        // job without being logged.
        String formatBytes = AppUtils.formatBytes(j);
        AppLogger.log("TaskCallback", "onProgressChanged. " + f1 + ", file: " + task.filepath + ", progress: " + f + ", speed: " + formatBytes);
        CoroutineLauncher.launch(new ProgressNotifier(this, task, f, j, j2, null));
    }

    @Override
    public final void onQueued(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onDownloadQueued. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new QueuedNotifier(this, task, null));
    }

    @Override
    public final void onRemoved(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onTaskStart. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new RemovedNotifier(this, task, null));
    }

    @Override
    public final void onResumed(DownloadInfo task) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onTaskAdded. " + ActivityNames.describe(task) + ", file: " + task.filepath);
        CoroutineLauncher.launch(new ResumedNotifier(this, task, null));
    }

    @Override
    public final void onStarted(DownloadInfo task, long j) {
        ChannelUiKt.requireParameter(task, "task");
        AppLogger.log("TaskCallback", "onDownloading. " + ActivityNames.describe(task) + ", file: " + task.filepath + ", length: " + j);
        // j is logged as the length and passed on to the job.
        CoroutineLauncher.launch(new StartedNotifier(this, task, j, null));
    }
}
