package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import app.media3.MediaFilter
import app.media3.TaskListViewModel
import app.ui.compose2.MenuItem
import download.DownloadInfo
import download.StreamInfo

/*
 * The app members ActionLambda names by its own names for them.
 */

/** A node whose shape's outline is drawn (the app's background node). */
interface ShapeNode {
    val shape: Shape
}

/** The picker's choice: the list's filter. */
@Suppress("UNCHECKED_CAST")
var TaskListViewModel.selected: MediaFilter
    get() = getCategory()
    set(value) {
        (this.category as MutableState<MediaFilter>).value = value
    }

/** The menu entry's choice: its filter. */
val MenuItem.option: MediaFilter get() = category

/** A task's parts: its streams. */
val DownloadInfo.parts: Array<StreamInfo> get() = streams

/** getTotalSize */
fun DownloadInfo.totalSize(): Long = getTotalSize()
