/*
 * Enqueues each stream of a download by its ID, one at a time, suspending until that stream's
 * callback fires; a failure callback throws and stops the loop before later streams.
 */
package app.download.core

import download.DownloadInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

private suspend inline fun AbstractFetchManager.enqueueRequestsCoroutine(value:DownloadInfo) {
    val files = value.streams
    for (i in files.indices) {
        val f = files[i]

        // The Int from the success callback is ignored; resuming only lets the next stream be
        // enqueued after this one.
        suspendCancellableCoroutine<Unit> { c ->
            val onSuccess = { v: Int ->
                c.resume(Unit) { throwable, _, ctx ->
                }
            }

            val onFailure = { e: Throwable ->
                c.resumeWithException(e)
            }

            enqueue(id = f.getId(), callback = onSuccess, failure = onFailure)
        }
    }
}
