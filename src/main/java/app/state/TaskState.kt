package app.state

import download.DownloadInfo
import download.DownloadStatus

/**
 * Moves a known task on: a failed download is retried, a completed one is left, any other is
 * resumed (which only a paused or cancelled one needs).
 */
fun DownloadInfo.onStateChanged() {
    when (status) {
        DownloadStatus.FAILED -> if (streams.any { it.status == DownloadStatus.FAILED }) downloader.retry(this)
        DownloadStatus.COMPLETED -> {}
        else -> resume()
    }
}
