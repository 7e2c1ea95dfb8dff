package app.state

import app.util2.CommonUtils
import download.DownloadInfo

/**
 * Moves a known task on (CommonUtils.onStateChanged): a failed download is retried, a completed one
 * is left, any other is resumed (which only a paused or cancelled one needs).
 */
fun DownloadInfo.onStateChanged() = CommonUtils.onStateChanged(this)
