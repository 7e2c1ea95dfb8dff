package app.state

import download.DownloadInfo
import download.DownloadStatus

/**
 * Sets a found task going again: a task with a failed download is retried, a paused or cancelled
 * one resumed, a completed one left as it is.
 */
fun DownloadInfo.onStateChanged() {
    when (status) {
        DownloadStatus.FAILED -> if (streams.any { it.status == DownloadStatus.FAILED }) downloader.retry(this)
        DownloadStatus.COMPLETED -> {}
        else -> resume()
    }
}
