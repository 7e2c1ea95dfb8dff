@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.TaskListener
import app.effects.MultiLambda
import app.flow.ActionLambda
import app.function.ZeroArgFunction
import app.media3.MediaFilter
import app.media3.SelectableTask
import app.media3.TaskListViewModel
import app.ui.compose3.SearchFieldContent
import app.ui.compose2.CounterLambda
import app.ui.compose2.DownloadActionRunnable
import app.ui.compose2.ListItemsLambda
import app.ui.compose2.MediaOpenTask
import app.ui.compose2.MenuItem
import app.ui.compose2.NetworkAwareAction
import app.ui.compose2.ShowDialogLambda
import compose.runtime.CounterState
import download.DownloadInfo
import download.DownloadStatus
import net.evbeno.vimdown.R

/*
 * The downloads list: its screen (TaskList), a row (TaskItem) and its options (TaskOptions), as
 * the decompiled restart and item lambdas call them.
 */

/** The filters of the list's menu, as the downloads menu offers them (text, icon, filter). */
private val FILTERS = listOf(
    MenuItem(R.string.filter_all, 0, MediaFilter.ALL),
    MenuItem(R.string.filter_video, 0, MediaFilter.VIDEO_ONLY),
    MenuItem(R.string.filter_image, 0, MediaFilter.IMAGE_ONLY),
    MenuItem(R.string.filter_music, 0, MediaFilter.MUSIC_ONLY),
)

/**
 * The downloads, newest first, in the filter chosen from the menu (ActionLambda 10). A tap opens a
 * completed file in its player; in selection mode it selects, and the selection can be paused,
 * resumed or deleted (DownloadActionRunnable). onBack leaves the selection mode's screen.
 */
@Composable
fun TaskList(viewModel: TaskListViewModel, onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val category = viewModel.getCategory()
    // The list follows the filter; the model's manager callback keeps it current after that.
    LaunchedEffect(category) { viewModel.applyCategory(category) }
    var selectionMode by remember { mutableStateOf(false) }
    val clearSelection = {
        viewModel.items.forEach { (it as SelectableTask).setSelected(false) }
        selectionMode = false
        onBack()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            FilterMenu(viewModel, category)
            Box(Modifier.weight(1f))
            if (selectionMode) {
                for ((action, label) in listOf(1 to R.string.downloads_pause, 2 to R.string.downloads_resume, 0 to R.string.downloads_delete)) {
                    TextButton(onClick = { DownloadActionRunnable(viewModel, action, context, ZeroArgFunction { clearSelection() }).invoke() }) {
                        Text(stringResource(label))
                    }
                }
            }
        }
        TaskOptions(this, selectionMode, { enabled -> if (enabled as Boolean) selectionMode = true else clearSelection() }, viewModel)
        HorizontalDivider()
        if (viewModel.items.isEmpty()) {
            Text(stringResource(R.string.downloads_empty), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        }
        val items = viewModel.items
        val onItemClick = { item: Any? ->
            val task = item as SelectableTask
            MediaOpenTask(selectionMode, task, task.task, context).invoke()
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        val itemContent = ListItemsLambda(items, selectionMode, onItemClick) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.size, itemContent = itemContent)
        }
    }
}

/**
 * The filter menu: the filter in use; open, the filters to choose (ActionLambda 10 sets it and
 * closes the menu), shown in the bar.
 */
@Composable
private fun FilterMenu(viewModel: TaskListViewModel, category: MediaFilter) {
    val expanded = remember { mutableStateOf(false) }
    if (!expanded.value) {
        TextButton(onClick = { expanded.value = true }) {
            Text(stringResource(FILTERS.first { it.category == category }.text) + " ▾")
        }
        return
    }
    Row {
        for (item in FILTERS) {
            TextButton(onClick = { ActionLambda(viewModel, item, expanded, 10).invoke() }) { Text(stringResource(item.text)) }
        }
    }
}

/**
 * The list's options: the selection mode switch (enabled, onChange) and how many downloads run at
 * once (CounterLambda steps it and hands it to the manager).
 */
@Composable
fun TaskOptions(scope: ColumnScope, enabled: Boolean, onChange: (Any?) -> Any?, viewModel: TaskListViewModel? = null) {
    val counter = remember { CounterState.shared }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.downloads_select), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(checked = enabled, onCheckedChange = { onChange(it) })
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.downloads_parallel), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { if (counter.count > 1) CounterLambda(counter, 0).invoke() }) { Text("−") }
        Text(counter.count.toString())
        TextButton(onClick = { CounterLambda(counter, 1).invoke() }) { Text("+") }
    }
}

/**
 * A download: its name, status, details line and progress, kept current by its own listener
 * (MultiLambda 19 registers it with the task's manager; 22 takes each event's task). A failed
 * download is retried when the network comes back (MultiLambda 20 watches it). Its action retries,
 * pauses or resumes it; its menu shows its details, opens it with another app or deletes it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TaskItem(task: SelectableTask, selectable: Boolean, onItemClick: (Any?) -> Any?) {
    val context = LocalContext.current
    val info = remember(task) { mutableStateOf(task.task) }
    val updating = remember(task) { mutableStateOf(false) }
    val progress = remember(task) { mutableFloatStateOf(task.task.progress) }
    val status = remember(task) { mutableStateOf(task.task.status) }
    val listener = remember(task) { ItemListener(info, updating, progress, status) }
    DisposableEffect(task.task) { MultiLambda(task.task, 19, listener).invoke(this) as DisposableEffectResult }
    val online = remember { mutableStateOf(true) }
    DisposableEffect(context) { MultiLambda(context, 20, online).invoke(this) as DisposableEffectResult }
    // Only a network that comes back (after it was lost while shown) retries a failed download.
    val wasOffline = remember { mutableStateOf(false) }
    LaunchedEffect(online.value) {
        if (!online.value) {
            wasOffline.value = true
        } else if (wasOffline.value) {
            wasOffline.value = false
            if (status.value == DownloadStatus.FAILED) NetworkAwareAction(info.value, 1).invoke()
        }
    }
    val download = info.value
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = { task.setSelected(!task.getSelected()) }) { onItemClick(task) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (selectable) Checkbox(checked = task.getSelected(), onCheckedChange = { task.setSelected(it) })
        Column(Modifier.weight(1f)) {
            Text(download.filename, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            Text(statusLabel(context, status.value), style = MaterialTheme.typography.bodySmall)
            // Its type icon, speed while under way or paused, size and host (SearchFieldContent kind 1).
            ProvideTextStyle(MaterialTheme.typography.bodySmall) {
                (SearchFieldContent(info, 1) as @Composable () -> Unit)()
            }
            if (status.value == DownloadStatus.DOWNLOADING && progress.floatValue in 0f..1f) {
                LinearProgressIndicator(progress = { progress.floatValue }, Modifier.fillMaxWidth())
            }
        }
        when (status.value) {
            DownloadStatus.FAILED -> TextButton(onClick = { NetworkAwareAction(download, 1).invoke() }) { Text(stringResource(R.string.downloads_retry)) }
            DownloadStatus.PAUSED, DownloadStatus.CANCELLED ->
                TextButton(onClick = { NetworkAwareAction(download, 2).invoke() }) { Text(stringResource(R.string.downloads_resume)) }
            DownloadStatus.ADDED, DownloadStatus.QUEUED, DownloadStatus.CONNECTING, DownloadStatus.DOWNLOADING ->
                TextButton(onClick = { download.downloader.pause(download) }) { Text(stringResource(R.string.downloads_pause)) }
            else -> ItemMenu(context, task)
        }
    }
}

/**
 * A finished download's menu: its details, open it with another app, delete it (shown in the row
 * while open).
 */
@Composable
private fun ItemMenu(context: Context, task: SelectableTask) {
    val expanded = remember { mutableStateOf(false) }
    if (!expanded.value) {
        TextButton(onClick = { expanded.value = true }) { Text("⋮") }
        return
    }
    Row {
        TextButton(onClick = { ShowDialogLambda(context, task, expanded, 0).invoke() }) { Text(stringResource(R.string.downloads_details)) }
        TextButton(onClick = { ShowDialogLambda(context, task, expanded, 1).invoke() }) { Text(stringResource(R.string.open_with)) }
        TextButton(onClick = {
            expanded.value = false
            app.ui.deleteSelected(context, listOf(task)) {}
        }) { Text(stringResource(R.string.downloads_delete)) }
    }
}

/** A status as the list says it. */
private fun statusLabel(context: Context, status: DownloadStatus): String = context.getString(
    when (status) {
        DownloadStatus.COMPLETED -> R.string.status_completed
        DownloadStatus.FAILED -> R.string.status_failed
        DownloadStatus.PAUSED, DownloadStatus.CANCELLED -> R.string.status_paused
        DownloadStatus.DOWNLOADING -> R.string.status_downloading
        DownloadStatus.DOWNLOADED, DownloadStatus.CONVERTING -> R.string.status_converting
        else -> R.string.status_waiting
    },
)

/** A row's listener: every event of its task updates the row (MultiLambda 22 takes the task). */
private class ItemListener(
    private val info: MutableState<DownloadInfo>,
    private val updating: MutableState<Boolean>,
    private val progress: androidx.compose.runtime.MutableFloatState,
    private val status: MutableState<DownloadStatus>,
) : TaskListener {
    private fun update(task: DownloadInfo) {
        MultiLambda(info, 22, updating).invoke(task)
        status.value = task.status
        progress.floatValue = task.progress
    }

    override fun onAdded(task: DownloadInfo, error: Throwable?) = update(task)
    override fun onCompleted(task: DownloadInfo, error: Throwable?) = update(task)
    override fun onProgress(task: DownloadInfo, progress: Float, downloadedBytes: Long, totalBytes: Long) = update(task)
    override fun onStarted(task: DownloadInfo, totalBytes: Long) = update(task)
    override fun onQueued(task: DownloadInfo) = update(task)
    override fun onDeleted(task: DownloadInfo) = update(task)
    override fun onCancelled(task: DownloadInfo) = update(task)
    override fun onResumed(task: DownloadInfo) = update(task)
    override fun onPaused(task: DownloadInfo) = update(task)
    override fun onRemoved(task: DownloadInfo) = update(task)
    override fun onError(task: DownloadInfo, error: Throwable?) = update(task)
}
