/*
 * Callbacks through which a download task reports each change in its life cycle.
 * ForwardingFetchListener raises them from fetch events, and the notifier coroutines repeat one
 * call across a list of listeners.
 */
package app.download;

import download.DownloadInfo;

public interface TaskListener {

    public void onAdded(DownloadInfo task, Throwable error);

    public void onCompleted(DownloadInfo task, Throwable error);

    public void onProgress(DownloadInfo task, float progress, long downloadedBytes, long totalBytes);

    public void onStarted(DownloadInfo task, long totalBytes);

    public void onQueued(DownloadInfo task);

    public void onDeleted(DownloadInfo task);

    public void onCancelled(DownloadInfo task);

    public void onResumed(DownloadInfo task);

    public void onPaused(DownloadInfo task);

    public void onRemoved(DownloadInfo task);

    public void onError(DownloadInfo task, Throwable error);
}
