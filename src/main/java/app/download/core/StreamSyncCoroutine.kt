/*
 * Adapts AbstractFetchManager.convertTasks for one task into a suspend function of a scope.
 */
package app.download.core

import download.DownloadInfo
import kotlinx.coroutines.CoroutineScope

internal class StreamSyncCoroutine(
    private val task: DownloadInfo,
    private val manager: AbstractFetchManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AbstractFetchManager.convertTasks(task, manager)
    }
}
