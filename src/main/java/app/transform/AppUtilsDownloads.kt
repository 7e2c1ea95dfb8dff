@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import app.errors.DownloadException
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A byte count for people, e.g. 1.5 MB. */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}

/** Enqueues the requests in one batch; a refused batch throws its error as a DownloadException. */
suspend fun executeBatch(fetch: l7.q_2, requests: List<Request>): List<Download> =
    suspendCancellableCoroutine { continuation ->
        fetch.enqueue(requests,
            { continuation.resume(it) },
            { error -> continuation.resumeWithException(DownloadException(error.name, error.value)) })
    }
