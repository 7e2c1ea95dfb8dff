package app.download;

import app.analytics.AppLogger;
import app.util2.StatusMapper;
import download.DownloadInfo;
import download.DownloadStatus;
import download.StreamInfo;
import tasks.TaskFetchListener;

import java.util.List;
import java.util.Objects;

/**
 * Maps events about single downloads onto task callbacks. Each handler first records the stream's
 * status, then raises a task-level callback. Every task callback is passed on to delegate, which
 * may be null.
 */
public abstract class ForwardingFetchListener implements h7.f_2, TaskListener {
    public final TaskListener delegate;

    public ForwardingFetchListener(TaskListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onError(DownloadInfo task, Throwable error) {
        // Stack traces print only in debug mode and only for a non-null error. The delegate is
        // told regardless.
        if (AppLogger.getDebug() && error != null) error.printStackTrace();
        if (this.delegate != null) this.delegate.onError(task, error);
    }

    @Override
    public final void onCancelled(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onCancelled(task);
    }

    @Override
    public final void c(h7.a_2 download) {
        // Every download passed in is cast to i7.d_2, so any other implementation throws
        // ClassCastException.
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onWaitingNetwork. id: " + info.f + ", path: " + info.R);
    }

    @Override
    public final void onResumed(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onResumed(task);
    }

    @Override
    public final void f(h7.a_2 download, List downloadBlocks, int totalBlocks) {
        w7.i_2 result = resolveTask(download);
        // Downloads that resolve to no task are ignored.
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onStarted. id: " + info.f + ", path: " + info.R);
        // Reset first so a repeated start does not add block sizes onto an earlier total.
        stream.setSize(0L);
        long downloadSize = info.W;
        if (downloadSize > 0L) stream.setSize(downloadSize);
        else {
            // Without a known total, the size is the sum of the block ranges.
            for (q7.b_2 downloadBlock : (List<q7.b_2>) downloadBlocks) {
                q7.d_2 fetchBlock = (q7.d_2) downloadBlock;
                // Each block adds R minus A_3. Blocks with A_3 and R of 0 and 100, then 100 and
                // 250, give a size of 250.
                stream.setSize(stream.getSize() + (fetchBlock.R - fetchBlock.A_3));
            }
        }
        stream.setStatus(StatusMapper.fromStatus(info.X));
        ((TaskFetchListener) this).manager.update(task);
        // Listeners get the task's total, not this stream's size. The cast just above works only
        // when this is a TaskFetchListener.
        onStarted(task, task.getTotalSize());
    }

    @Override
    public final void g(h7.a_2 download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        stream.setStatus(StatusMapper.fromStatus(info.X));
        stream.setDownloadedBytes(info.V);
        task.setLastUpdate(downloadedBytesPerSecond);
        onProgress(task, task.getProgress(), downloadedBytesPerSecond, etaInMilliseconds);
    }

    @Override
    public final void j(i7.d_2 download, q7.d_2 downloadBlock, int totalBlocks) {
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

    @Override
    public final void onAdded(DownloadInfo task, Throwable error) {
        if (this.delegate != null) this.delegate.onAdded(task, error);
        // The delegate hears onAdded first, and a non-null error then also goes out through
        // onError.
        if (error != null) onError(task, error);
    }

    @Override
    public final void n(h7.a_2 download) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onCompleted. id: " + info.f + ", path: " + info.R);
        stream.setStatus(StatusMapper.fromStatus(info.X));
        // Completion waits until every stream of the task is DOWNLOADED. An empty stream list
        // completes at once.
        for (StreamInfo streamInfo : task.getStreams())
            if (streamInfo.getStatus() != DownloadStatus.DOWNLOADED) return;
        // The finish time is stamped and saved before onCompleted, which always carries a null
        // error here.
        task.setDownloadedAt(System.currentTimeMillis());
        ((TaskFetchListener) this).manager.update(task);
        onCompleted(task, null);
    }

    @Override
    public final void o(h7.a_2 download) {
        // Resume and remove events are only logged, and no task callback follows.
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onResumed. id: " + info.f + ", path: " + info.R);
    }

    @Override
    public final void p(h7.a_2 download) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;

        AppLogger.info("FetchCallback", "onCancelled. id: " + info.f + ", path: " + info.R);
        stream.setStatus(StatusMapper.fromStatus(info.X));
        // Only the task's current stream raises a task callback, while other streams just keep
        // their new status. The same rule holds for errors, queueing, pausing and adding.
        if (Objects.equals(task.getCurrentStream(), stream)) onCancelled(task);
    }

    @Override
    public final void q(h7.a_2 download) {
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onRemoved. id: " + info.f + ", path: " + info.R);
    }

    @Override
    public final void onCompleted(DownloadInfo task, Throwable error) {
        if (this.delegate != null) this.delegate.onCompleted(task, error);
    }

    @Override
    public final void s(h7.a_2 download, h7.c_2 error, Throwable throwable) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.error("FetchCallback", "onError. id: " + info.f + ", path: " + info.R + ", error: " + (throwable != null ? throwable.getMessage() : null));

        stream.setStatus(StatusMapper.fromStatus(info.X));
        // Listeners get the value w7.c_2.i1 makes from the download's error. The throwable is only
        // logged.
        if (Objects.equals(task.getCurrentStream(), stream)) onError(task, w7.c_2.i1(error));
    }

    @Override
    public final void onQueued(DownloadInfo task) {
        if (this.delegate != null) this.delegate.onQueued(task);
    }

    @Override
    public final void u(h7.a_2 download, boolean waitingOnNetwork) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onQueued. id: " + info.f + ", path: " + info.R);

        stream.setStatus(StatusMapper.fromStatus(info.X));
        if (Objects.equals(task.getCurrentStream(), stream)) onQueued(task);
    }

    @Override
    public final void v(h7.a_2 download) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onDeleted. id: " + info.f + ", path: " + info.R);

        stream.setStatus(StatusMapper.fromStatus(info.X));
        for (StreamInfo streamInfo : task.getStreams())
            if (streamInfo.getStatus() != DownloadStatus.DELETED) return;
        onDeleted(task);
    }

    @Override
    public final void w(h7.a_2 download) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onPaused. id: " + info.f + ", path: " + info.R);
        stream.setStatus(StatusMapper.fromStatus(info.X));
        if (Objects.equals(task.getCurrentStream(), stream)) onCancelled(task);
    }

    @Override
    public final void x(h7.a_2 download) {
        w7.i_2 result = resolveTask(download);
        if (result == null) return;
        DownloadInfo task = (DownloadInfo) result.f;
        StreamInfo stream = (StreamInfo) result.s;
        i7.d_2 info = (i7.d_2) download;
        AppLogger.info("FetchCallback", "onAdded. id: " + info.f + ", path: " + info.R);
        stream.setStatus(StatusMapper.fromStatus(info.X));
        if (Objects.equals(task.getCurrentStream(), stream)) onAdded(task, null);
    }

    @Override
    public abstract void onDeleted(DownloadInfo task);

    // Returns the task and the stream that belong to the download, or null.
    public abstract w7.i_2 resolveTask(h7.a_2 download);
}
