package app.download.core

import download.core.Extras
import download.DownloadInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

private suspend inline fun AbstractFetchManager.cancelPagesCoroutine(value:DownloadInfo) {
    // cancel each stream in Fetch
    for (f in value.streams) {
        // Streams are cancelled one by one. A failure throws and the remaining streams stay
        // uncancelled.
        suspendCancellableCoroutine<Unit> { c ->
            cancelRequest(id = f.getId(), Extras(value.toMap()), {
                c.resume(Unit) { throwable, _, ctx ->
                }
            }, {
                throwable -> c.resumeWithException(throwable)
            })
        }
    }
}
