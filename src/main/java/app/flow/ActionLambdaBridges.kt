package app.flow

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.media3.MediaFilter
import app.media3.TaskListViewModel
import app.ui.compose2.MenuItem
import download.DownloadInfo
import download.StreamInfo
import okhttp3.Response

/*
 * The library and app members ActionLambda names by their R8 names, as the real public members.
 */

/** A node whose shape's outline is drawn (the app's background node). */
interface ShapeNode {
    val shape: Shape
}

/** createOutline */
fun Shape.a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = createOutline(size, layoutDirection, density)

/** drawContext */
val DrawScope.f: DrawContext get() = drawContext

/** size */
fun DrawContext.d(): Size = size

/** The annotation's item. */
val AnnotatedString.Range<*>.a: Any? get() = item

/** linkInteractionListener */
fun LinkAnnotation.Url.a(): LinkInteractionListener? = linkInteractionListener

/** linkInteractionListener */
fun LinkAnnotation.Clickable.a(): LinkInteractionListener? = linkInteractionListener

/** url */
val LinkAnnotation.Url.a: String get() = url

/** onClick */
fun LinkInteractionListener.d(link: LinkAnnotation) = onClick(link)

/** openUri */
fun UriHandler.a(uri: String) = openUri(uri)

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

/** code */
val Response.R: Int get() = code

/** setLongValue */
fun MutableLongState.l(value: Long) {
    longValue = value
}

/** currentMediaItemIndex */
fun Player.D(): Int = currentMediaItemIndex

/** localConfiguration */
val MediaItem.b: MediaItem.LocalConfiguration? get() = localConfiguration

/** uri */
val MediaItem.LocalConfiguration.a: android.net.Uri get() = uri

/** intValue */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
