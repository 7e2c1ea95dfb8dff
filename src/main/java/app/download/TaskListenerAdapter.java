/*
 * Leaves onCompleted, onDeleted and onError for subclasses to implement. The start, add, progress
 * and queue callbacks are final, so a subclass can never observe those events; only the cancel,
 * resume, pause and remove callbacks can be overridden.
 */
package app.download;

import download.DownloadInfo;

// Empty default implementations of the task callbacks.
public abstract class TaskListenerAdapter implements TaskListener {

    @Override
    public void onCancelled(DownloadInfo task) {
    }

    @Override
    public void onResumed(DownloadInfo task) {
    }

    @Override
    public void onPaused(DownloadInfo task) {
    }

    @Override
    public void onRemoved(DownloadInfo task) {
    }

    @Override
    final public void onStarted(DownloadInfo task, long totalBytes) {
    }

    @Override
    final public void onAdded(DownloadInfo task, Throwable error) {
    }

    @Override
    final public void onProgress(DownloadInfo task, float progress, long downloadedBytes, long totalBytes) {
    }

    @Override
    final public void onQueued(DownloadInfo task) {
    }
}
