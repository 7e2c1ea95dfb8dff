/*
 * Asks the fetcher to retry each of the task's streams in order, one stream id per call. Each call
 * suspends until the fetcher's success or error callback fires. An error is rethrown as
 * IllegalStateException, which ends the loop and leaves the remaining streams untried.
 */
package app.download.core

import download.DownloadInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class StreamResetCoroutine(
    private val task: DownloadInfo,
    private val manager: AbstractFetchManager,
) {
    public operator suspend fun invoke(scope: CoroutineScope) {
        for (stream in task.streams) {
            // Because of the suspension, retries are sequential, never several in flight for one
            // task.
            suspendCancellableCoroutine<Unit> { continuation ->
                manager.fetcher.retry(
                    listOf(stream.id),
                    { continuation.resume(Unit) },
                    { error -> continuation.resumeWithException(IllegalStateException(error.toString())) },
                )
            }
        }
    }
}
