package app.download.listener

import app.download.TaskListener
import download.DownloadInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's download listener: every event goes to the wrapped listener, or, made with a state
 * flow, the flow takes the task the event is about. Two wrap the same target equal each other, so
 * a screen registers it once however often it is made.
 */
class DownloadListener private constructor(private val target: Any) : TaskListener {
    constructor(listener: TaskListener) : this(listener as Any)

    constructor(flow: Flow<*>) : this(flow as Any)

    private fun event(task: DownloadInfo, forward: TaskListener.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        when (target) {
            is TaskListener -> target.forward()
            else -> (target as MutableStateFlow<Any?>).value = task
        }
    }

    override fun onAdded(task: DownloadInfo, error: Throwable?) = event(task) { onAdded(task, error) }
    override fun onCompleted(task: DownloadInfo, error: Throwable?) = event(task) { onCompleted(task, error) }
    override fun onProgress(task: DownloadInfo, progress: Float, downloadedBytes: Long, totalBytes: Long) =
        event(task) { onProgress(task, progress, downloadedBytes, totalBytes) }
    override fun onStarted(task: DownloadInfo, totalBytes: Long) = event(task) { onStarted(task, totalBytes) }
    override fun onQueued(task: DownloadInfo) = event(task) { onQueued(task) }
    override fun onDeleted(task: DownloadInfo) = event(task) { onDeleted(task) }
    override fun onCancelled(task: DownloadInfo) = event(task) { onCancelled(task) }
    override fun onResumed(task: DownloadInfo) = event(task) { onResumed(task) }
    override fun onPaused(task: DownloadInfo) = event(task) { onPaused(task) }
    override fun onRemoved(task: DownloadInfo) = event(task) { onRemoved(task) }
    override fun onError(task: DownloadInfo, error: Throwable?) = event(task) { onError(task, error) }

    override fun equals(other: Any?): Boolean =
        other is DownloadListener && other.target == target || other is app.download.FilteredTaskListener && other.listener == this
    override fun hashCode(): Int = target.hashCode()
}
