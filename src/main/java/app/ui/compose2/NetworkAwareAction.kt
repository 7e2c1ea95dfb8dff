/*
 * Runs one download action chosen by kind. Kind 0 deletes the download if it is still active, kind
 * 1 retries it, and any other kind resumes it. Retry and resume happen only when a network is
 * connected, and otherwise a network-error toast is shown. invoke() simply calls execute() for
 * every kind.
 */
package app.ui.compose2

import android.net.ConnectivityManager
import appstate.AppContext
import download.DownloadInfo
import download.DownloadStatus
import app.logging.Logger
import net.evbeno.vimdown.R
import app.transform.showToast

class NetworkAwareAction(private val download: DownloadInfo, private val kind: Int) : () -> Unit {

    fun execute() {
        when (kind) {
            0 -> {
                // Deletion happens only in the four listed states, and for any other status this
                // kind does nothing.
                if (download.getStatus() in arrayOf(DownloadStatus.ADDED, DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING, DownloadStatus.CONNECTING)) {
                    download.downloader.delete(download)
                }
            }
            1 -> {
                val connectivityManager =
                    AppContext.application.getSystemService("connectivity") as ConnectivityManager
                try {
                    // If reading the active network throws, the error is logged and treated as no
                    // network, which leads to the toast.
                    connectivityManager.activeNetworkInfo
                } catch (e: Throwable) {
                    Logger.log(e)
                    null
                }.let { networkInfo ->
                    if (networkInfo != null && networkInfo.isConnected) {
                        download.downloader.retry(download)
                    } else {
                        showToast(R.string.vd_error_network)
                    }
                }
            }
            else -> {
                val connectivityManager =
                    AppContext.application.getSystemService("connectivity") as ConnectivityManager
                try {
                    connectivityManager.activeNetworkInfo
                } catch (e: Throwable) {
                    Logger.log(e)
                    null
                }.let { networkInfo ->
                    if (networkInfo != null && networkInfo.isConnected) {
                        // Unlike kind 1, this calls resume() on the download itself rather than
                        // going through its downloader.
                        download.resume()
                    } else {
                        showToast(R.string.vd_error_network)
                    }
                }
            }
        }
    }

    override fun invoke() {
        when (kind) {
            0, 1 -> execute()
            else -> execute()
        }
    }
}
