/*
 * Registers a new download task and submits one request per stream to the fetcher as a single
 * batch. Only a task in NONE status whose filepath is not already in manager.tasks gets added. A
 * duplicate filepath is reported as a DownloadException. Any other status is reported as an
 * IllegalStateException, which is thrown instead when logging is enabled. A failed batch is
 * reported to listeners and then passed to onEnqueueFailed.
 */
package app.download.core

import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Request
import download.core.Extras
import download.DownloadInfo
import download.DownloadStatus
import app.transform.executeBatch
import app.errors.DownloadException
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLogger

internal class TaskEnqueuer(
    private val task: DownloadInfo,
    private val manager: AbstractFetchManager,
) {
    public operator suspend fun invoke(scope: CoroutineScope) {
        // onResumed (task added) fires before any check, so listeners see even calls that get
        // rejected.
        manager.listeners.onResumed(task)

        if (task.status == DownloadStatus.NONE) {
            // Duplicates are detected by filepath alone, so two tasks with different streams but
            // the same target path collide.
            val existing = manager.tasks.firstOrNull { it.filepath == task.filepath }

            if (existing == null) {
                // Added and announced as started (onRemoved) before the batch runs; a failed batch
                // goes to onEnqueueFailed.
                manager.tasks.add(task)

                manager.listeners.onRemoved(task)

                val requests = task.streams.map { stream ->
                    Request(stream.url, stream.filepath).apply {
                        // With fetch2, DO_NOT_ENQUEUE_IF_EXISTING skips a request the fetcher
                        // already holds, and downloadOnEnqueue starts the others at once.
                        enqueueAction = EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING
                        downloadOnEnqueue = true
                        extras = Extras(task.toMap())
                        // Every stream request carries the same group id and the task's map as
                        // extras, so the stored records can be traced back to one task.
                        groupId = AbstractFetchManager.computeTaskHash(manager, task)
                        headers["User-Agent"] = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10103) AppleWebKit/537.36 (KHTML like Gecko) Chrome/41.0.2272.118 Safari/537.36"
                        // Task headers are applied after the default User-Agent, so a task header
                        // with that key replaces it.
                        headers.putAll(task.headers)
                    }
                }

                // The task stays in manager.tasks even when the batch fails; the cleanup is left
                // to onEnqueueFailed.
                runCatching {
                    executeBatch(manager.fetcher, requests)
                }
                    .onFailure { err ->
                            manager.listeners.onError(task, err)

                            manager.onEnqueueFailed(task)
                        }
            } else
                manager.listeners.onError(task, DownloadException(null, 3))
        } else {
            val err = IllegalStateException("Expected status: ${"NONE"}, actual status: ${task.status}")
            if (AppLogger.enabled) throw err
            manager.listeners.onError(task, err)
        }
    }
}
