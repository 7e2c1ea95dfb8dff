/*
 * Starts a download in one of two ways. It looks up its streams' IDs and resumes every group ID
 * returned when any are found. Otherwise it builds one Fetch request per stream and enqueues them
 * all. If that fails, it tells listeners.
 */
package app.download.core

import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Request
import download.core.Extras
import download.DownloadInfo
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend inline fun AbstractFetchManager.loadAndDispatchCoroutine(value:DownloadInfo) {
    // ask Fetch DB if any of these IDs already exist
    val ids = value.streams.map { it.getId() }
    // Suspends until loadIds calls onLoaded; the list passed there becomes the receiver of apply
    // below.
    suspendCancellableCoroutine<List<Int>> { c ->
        val onLoaded = { it:List<Int> ->
            c.resume(it) { throwable, _, ctx -> }
        }

        loadIds(ids = ids, onLoaded = onLoaded)
    }.apply {
        when {
            isNotEmpty() -> {
                // grab any existing groups and resume them
                kotlinx.coroutines.flow.flow { emit(this@apply) }.collect { value ->
                    for (groupId in value) {
                        resume(groupId = groupId)
                    }
                }
            }
            else -> {
                // nothing queued yet - enqueue fresh downloads
                val requests = value.streams.map { f ->
                    Request(f.url, f.filepath).apply {
                        enqueueAction = EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING
                        extras = Extras(value.toMap())
                        // All requests of one download carry the same tag, computed from its
                        // config.
                        tag = computeTaskHash(config = value)
                        headers["User-Agent"] = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10103) AppleWebKit/537.36 (KHTML like Gecko) Chrome/41.0.2272.118 Safari/537.36"
                        // Added after the default User-Agent, so a User-Agent entry in
                        // value.headers replaces it.
                        headers.putAll(value.headers)
                        downloadOnEnqueue = true
                    }
                }

                try {
                    fetchHandler.enqueue(requests)
                } catch (e: Throwable) {
                    // On failure, listeners get the error first, and the download is then passed
                    // to resume.
                    listeners.onError(download = value, t = e)
                    resume(value)
                }
            }
        }
    }
}
