package app.download.core;

import app.ui3.ChannelUiKt;
import download.core.DownloadBlockInfo;
import fetch.Download;
import fetch.DownloadError;
import fetch.FetchListener;
import models.DownloadInfo;
import java.util.List;

/**
 * Fetch listener whose callbacks only null-check their required arguments. onAdded, onRemoved and
 * onDeleted do not even do that.
 */
public final class DownloadListenerAdapter implements FetchListener {
  @Override
  public final void onAdded(Download download) {
  }

  @Override
  public final void onQueued(Download download) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onStarted(Download download, List downloadBlocks, int totalBlocks) {
    ChannelUiKt.requireParameter(download, "download");
    // Only a models.DownloadInfo carries blockIndex. Any other Download type is left untouched.
    DownloadInfo info = (DownloadInfo) (!(download instanceof DownloadInfo) ? null : download);
    if (info != null) {
      // A fresh start counts blocks from the first one again.
      info.blockIndex = 0;
    }
  }

  @Override
  public final void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    ChannelUiKt.requireParameter(download, "download");
  }

  @Override
  public final void onDownloadBlockUpdated(DownloadInfo download, DownloadBlockInfo downloadBlock, int blockIndex) {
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

  @Override
  public final void onError(Download download, DownloadError error, Throwable throwable) {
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
  public final void onNetworkChanged(Download download, boolean connected) {
    ChannelUiKt.requireParameter(download, "download");
  }
}
