/*
 * FetchListener whose only effect is in onStarted, where a fetch DownloadInfo has its automatic
 * retry attempts reset to 0. Every other callback at most checks its parameters and returns.
 * onAdded, onRemoved and onDeleted check nothing, so a null reaching them does not fail. The
 * network-wait flag, block lists, ETA, speed, block index and throwable arguments are never read.
 */
package app.download.core;

import app.ui3.ChannelUiKt;
import download.core.DownloadBlock;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;
import java.util.List;

public final class DownloadListenerAdapter implements FetchListener {
  @Override
  public final void onAdded(Download download) {
  }

  @Override
  public final void onQueued(Download download, boolean waitingOnNetwork) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onStarted(Download download, List downloadBlocks, int totalBlocks) {
    ChannelUiKt.requireParameter(download, "download");
    // Only a fetch DownloadInfo carries the retry count. Any other Download type is left untouched.
    DownloadInfo info = (DownloadInfo) (!(download instanceof DownloadInfo) ? null : download);
    if (info != null) {
      // A fresh start counts automatic retries from the first one again.
      info.setAutoRetryAttempts(0);
    }
  }

  /**
   * Progress does not touch the retry count. The ETA and speed values are ignored.
   */
  @Override
  public final void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int blockIndex) {
    ChannelUiKt.requireParameter(download, "download");
    ChannelUiKt.requireParameter(downloadBlock, "downloadBlock");
  }

  @Override
  public final void onCompleted(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onCancelled(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onRemoved(Download download) {
  }

  @Override
  public final void onDeleted(Download download) {
  }

  /**
   * An error leaves the retry count as it is, so only a new start resets it. The throwable is not
   * checked and may be null.
   */
  @Override
  public final void onError(Download download, Error error, Throwable throwable) {
    ChannelUiKt.requireParameter(download, "download");
    ChannelUiKt.requireParameter(error, "error");
  }

  @Override
  public final void onPaused(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onResumed(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onWaitingNetwork(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }
}
