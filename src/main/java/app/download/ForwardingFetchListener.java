/*
 * Bridges the fetch2 download callbacks to task-level TaskListener events and hands those events
 * to an optional delegate. Each fetch callback that carries a Download asks the subclass's
 * resolveTask for the owning task and stream, does nothing when it gets null, logs under the
 * FetchCallback tag, copies the fetch status onto the stream and then raises the matching task
 * event. Most events pass on only for the task's current stream, while completion and deletion
 * wait until every stream of the task has reached that state. The task-level methods forward to
 * the delegate when it is not null.
 */
package app.download;

import app.logging.AppLogger;
import app.errors.DownloadException;
import app.download.core.TaskRemovalListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import download.core.DownloadBlock;
import download.core.DownloadBlockInfo;
import kotlin.Pair;
import download.DownloadInfo;
import download.DownloadStatus;
import download.StreamInfo;

import java.util.List;
import java.util.Objects;

public abstract class ForwardingFetchListener implements FetchListener, TaskListener {
    /**
     * Receives the task-level events; when null, the forwarding methods drop them, though logging
     * and stream updates still happen.
     */
    public final TaskListener delegate;

    public ForwardingFetchListener(TaskListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onError(DownloadInfo task, Throwable error) {
        // The stack trace prints only when AppLogger.enabled is set; the delegate gets the error
        // either way.
        if (AppLogger.enabled && error != null) error.printStackTrace();
        if (this.delegate != null) this.delegate.onError(task, error);
    }

    @Override
    public final void onCancelled(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onCancelled(task);
    }

    /**
     * Only logs: it neither resolves the task nor changes any stream status, so listeners hear
     * nothing while the download waits for a network.
     */
    @Override
    public final void onWaitingNetwork(Download download) {
        // Every download passed in is cast to the fetch DownloadInfo, so any other implementation throws
        // ClassCastException.
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onWaitingNetwork. id: " + info.getId() + ", path: " + info.getFile());
    }

    @Override
    public final void onResumed(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onResumed(task);
    }

    @Override
    public final void onPaused(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onPaused(task);
    }

    @Override
    public final void onRemoved(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onRemoved(task);
    }

    /**
     * Sets the stream's size and status, saves the task through the manager and then raises
     * onStarted. This casts itself to TaskRemovalListener to reach the manager, so a subclass of
     * any other type throws ClassCastException here after the stream is already updated.
     */
    @Override
    public final void onStarted(Download download, List downloadBlocks, int totalBlocks) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onStarted. id: " + info.getId() + ", path: " + info.getFile());
        // The size is reset first so the block sum below starts from zero rather than from an
        // earlier value.
        stream.setSize(0L);
        long downloadSize = info.getTotal();
        if (downloadSize > 0L) stream.setSize(downloadSize);
        else {
            // Without a known total, the size is the sum of the block ranges.
            for (DownloadBlock downloadBlock : (List<DownloadBlock>) downloadBlocks) {
                DownloadBlockInfo fetchBlock = (DownloadBlockInfo) downloadBlock;
                // Each block adds its end byte minus its start byte. Blocks from 0 to 100, then 100
                // to 250, give a size of 250.
                stream.setSize(stream.getSize() + (fetchBlock.getEndByte() - fetchBlock.getStartByte()));
            }
        }
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        ((TaskRemovalListener) this).manager.updateTask(task);
        // Listeners get the task's getTotalSize() value rather than this one stream's size.
        onStarted(task, task.getTotalSize());
    }

    /**
     * Copies the status and downloaded byte count onto the stream and stores the speed on the task
     * before raising the task-level onProgress with task.getProgress(). Unlike the other status
     * events, it forwards for any stream of the task, not just the current one.
     */
    @Override
    public final void onProgress(Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        stream.setDownloadedBytes(info.getDownloaded());
        task.downloadedBytesPerSecond = downloadedBytesPerSecond;
        onProgress(task, task.getProgress(), downloadedBytesPerSecond, etaInMilliseconds);
    }

    @Override
    public final void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
        // Block updates are ignored.
    }

    @Override
    public final void onProgress(DownloadInfo task, float progress, long downloadedBytes, long totalBytes) {
        if (this.delegate != null) this.delegate.onProgress(task, progress, downloadedBytes, totalBytes);
    }

    @Override
    public final void onStarted(DownloadInfo task, long totalBytes) {
        if (this.delegate != null) this.delegate.onStarted(task, totalBytes);
    }

    /**
     * The delegate first hears onAdded with the error, then, when the error is not null, also
     * onError through this class's onError, which may print its stack trace.
     */
    @Override
    public final void onAdded(DownloadInfo task, Throwable error) {
        if (this.delegate != null) this.delegate.onAdded(task, error);
        if (error != null) onError(task, error);
    }

    /**
     * Saves the completion time and raises onCompleted with a null error only once every stream of
     * the task reports DOWNLOADED. With two streams, the first to finish returns early at the loop
     * and the second triggers the event. Like onStarted, it casts itself to TaskRemovalListener to
     * update the task.
     */
    @Override
    public final void onCompleted(Download download) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onCompleted. id: " + info.getId() + ", path: " + info.getFile());
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        for (StreamInfo streamInfo : task.getStreams())
            if (streamInfo.getStatus() != DownloadStatus.DOWNLOADED) return;
        task.setDownloadedAt(System.currentTimeMillis());
        ((TaskRemovalListener) this).manager.updateTask(task);
        onCompleted(task, null);
    }

    /**
     * Only logs, without resolving the task or updating the stream; no fetch callback here calls
     * the task-level onResumed or onRemoved.
     */
    @Override
    public final void onResumed(Download download) {
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onResumed. id: " + info.getId() + ", path: " + info.getFile());
    }

    /**
     * The stream's status always updates, but listeners hear of the cancel only when this stream
     * is the task's current stream, compared with Objects.equals so a null current stream just
     * fails the match.
     */
    @Override
    public final void onCancelled(Download download) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;

        AppLogger.info("FetchCallback", "onCancelled. id: " + info.getId() + ", path: " + info.getFile());
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        if (Objects.equals(task.getCurrentStream(), stream)) onCancelled(task);
    }

    /**
     * Only logs, like onResumed; the stream status is not updated here.
     */
    @Override
    public final void onRemoved(Download download) {
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onRemoved. id: " + info.getId() + ", path: " + info.getFile());
    }

    @Override
    public final void onCompleted(DownloadInfo task, Throwable error) {
        if (this.delegate != null) this.delegate.onCompleted(task, error);
    }

    /**
     * Errors on a stream other than the current one only change that stream's status and are not
     * reported.
     */
    @Override
    public final void onError(Download download, Error error, Throwable throwable) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.error("FetchCallback", "onError. id: " + info.getId() + ", path: " + info.getFile() + ", error: " + (throwable != null ? throwable.getMessage() : null));

        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        // Listeners get a DownloadException made from the download's error. The throwable is only
        // logged.
        if (Objects.equals(task.getCurrentStream(), stream)) onError(task, new DownloadException(error.name(), error.getValue()));
    }

    @Override
    public final void onQueued(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onQueued(task);
    }

    /**
     * waitingOnNetwork is not used; the event forwards only for the current stream, as with pause
     * and cancel.
     */
    @Override
    public final void onQueued(Download download, boolean waitingOnNetwork) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onQueued. id: " + info.getId() + ", path: " + info.getFile());

        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        if (Objects.equals(task.getCurrentStream(), stream)) onQueued(task);
    }

    /**
     * Raises the subclass's onDeleted only once every stream of the task reports DELETED; earlier
     * deletions only update their own stream's status. No task save happens here, unlike
     * completion.
     */
    @Override
    public final void onDeleted(Download download) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onDeleted. id: " + info.getId() + ", path: " + info.getFile());

        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        for (StreamInfo streamInfo : task.getStreams())
            if (streamInfo.getStatus() != DownloadStatus.DELETED) return;
        onDeleted(task);
    }

    /**
     * Forwards only for the current stream, so pausing a stream the task is not currently on goes
     * unreported.
     */
    @Override
    public final void onPaused(Download download) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onPaused. id: " + info.getId() + ", path: " + info.getFile());
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        if (Objects.equals(task.getCurrentStream(), stream)) onPaused(task);
    }

    /**
     * Raises the task-level onAdded with a null error, so the onError branch there never runs from
     * this path.
     */
    @Override
    public final void onAdded(Download download) {
        Pair result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.getFirst();
        StreamInfo stream = (StreamInfo) result.getSecond();
        com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) download;
        AppLogger.info("FetchCallback", "onAdded. id: " + info.getId() + ", path: " + info.getFile());
        stream.setStatus(DownloadStatus.fromStatus(info.getStatus()));
        if (Objects.equals(task.getCurrentStream(), stream)) onAdded(task, null);
    }

    /**
     * Abstract so the subclass decides how a fully deleted task is handled; this class never calls
     * the delegate's onDeleted.
     */
    @Override
    public abstract void onDeleted(DownloadInfo task);

    // Returns the task and the stream that belong to the download, or null.
    public abstract Pair resolveTask(Download download);
}
