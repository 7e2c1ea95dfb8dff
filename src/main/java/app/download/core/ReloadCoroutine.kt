/*
 * Passes the download and this manager to convertTasks; nothing else happens here.
 */
package app.download.core

import download.DownloadInfo

private suspend inline fun AbstractFetchManager.reloadCoroutine(value:DownloadInfo) {
    return AbstractFetchManager.convertTasks(value, this)
}
