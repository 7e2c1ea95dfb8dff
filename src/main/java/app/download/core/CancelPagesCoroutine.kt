package app.download.core

import download.core.Extras
import download.DownloadInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

internal suspend inline fun AbstractFetchManager.cancelPagesCoroutine(value:DownloadInfo) {
    // store the task's extras in each stream's Fetch record
    for (f in value.streams) {
        // Streams are updated one by one. A failure throws and the remaining streams keep their
        // old extras.
        suspendCancellableCoroutine<Unit> { c ->
            fetcher.replaceExtras(f.getId(), Extras(value.toMap()), {
                c.resume(Unit) { throwable, _, ctx ->
                }
            }, {
                error -> c.resumeWithException(IllegalStateException(error.toString()))
            })
        }
    }
}
