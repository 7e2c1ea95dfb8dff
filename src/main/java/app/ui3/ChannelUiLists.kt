@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.extractor.VideoDetails
import app.feed.ui.NavigationClickAction
import app.media4.YoutubeService
import app.transform.PagingContent
import app.stream.VideoItem
import app.ui.compose2.PlaylistComposables
import Z6.G
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import extractor.ListItem
import media.info.TimedMediaEntry
import net.evbeno.vimdown.R
import playlist.PlaylistEntry

/*
 * The lists of the YouTube screens (search results, channel tabs, playlists, related items): one
 * row per item, opened by its kind's action.
 */

/** A stream item as the video screen takes it: its details as far as the list knows them. */
fun toGroupModel(item: VideoItem): VideoDetails {
    val link = YoutubeService().linkFactory.fromUrl(item.url)
    val details = VideoDetails(item.serviceId, link.id, item.url, item.url, item.name, item.streamType)
    details.thumbnails = item.thumbnails.orEmpty()
    details.uploaderName = item.uploaderName
    details.uploaderUrl = item.uploaderUrl
    details.uploaderAvatars = item.uploaderAvatars.orEmpty()
    details.duration = item.duration
    details.viewCount = item.viewCount
    details.uploadDate = item.uploadDate
    details.textualUploadDate = item.textualUploadDate
    return details
}

/** What a tap on the item does: a stream opens the video screen; other kinds as [openItem] says. */
fun itemAction(activity: Activity, item: ListItem): (() -> Unit)? = when (item) {
    is VideoItem -> NavigationClickAction(activity, item, 1).let { { it.invoke(); Unit } }
    else -> openItem(activity, item)
}

/** One list row: the item's image, its name and what the list says of it. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MediaItemRow(item: ListItem) {
    val activity = LocalContext.current as Activity
    val onClick = itemAction(activity, item)
    val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(clickable.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        val image = item.thumbnails?.firstOrNull()?.url
        Box(Modifier.size(width = if (item is TimedMediaEntry) 64.dp else 120.dp, height = 64.dp)) {
            if (image != null) {
                GlideImage(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.name, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val about = itemSummary(item)
            if (about.isNotEmpty()) {
                Text(about, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            }
        }
    }
}

/** The item's second line: who made it and how much of it there is. */
fun itemSummary(item: ListItem): String = when (item) {
    is VideoItem -> listOfNotNull(item.uploaderName, item.textualUploadDate, durationText(item.duration)).joinToString(" · ")
    is PlaylistEntry -> listOfNotNull(item.uploaderName, item.streamCount.takeIf { it >= 0 }?.let { "$it videos" }).joinToString(" · ")
    is TimedMediaEntry -> listOfNotNull(item.size.takeIf { it >= 0 }?.let { "${G(it)} subscribers" }, item.label).joinToString(" · ")
    else -> ""
}

/** A duration in seconds as m:ss or h:mm:ss (null when unknown). */
fun durationText(seconds: Long): String? {
    if (seconds < 0) return null
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/** A paged list's rows, then its end (AppUtils.PagingContent). */
fun LazyListScope.pagedItems(items: LazyPagingItems<Any>) {
    items(items.itemCount) { index ->
        (items[index] as? ListItem)?.let { MediaItemRow(it) }
    }
    item { PagingContent(items) }
}

/** A stream's row. */
@Composable
fun renderVideoItem(item: VideoItem, modifier: Modifier? = null) = MediaItemRow(item)

/** A playlist's row. */
@Composable
fun PlaylistItem(item: PlaylistEntry) = MediaItemRow(item)

/** A channel's row. */
@Composable
fun renderChannelRow(item: TimedMediaEntry) = MediaItemRow(item)

/** A load's failure: its message and a retry. */
@Composable
fun LoadFailure(error: Throwable, retry: (() -> Unit)?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(error.message ?: error.toString(), color = MaterialTheme.colorScheme.error)
        if (retry != null) {
            TextButton(onClick = retry) { Text(stringResource(R.string.list_retry)) }
        }
    }
}

/** The back arrow of the screens' top bars (finishes the screen). */
@Composable
fun BackButton() {
    val activity = LocalContext.current as Activity
    @Suppress("UNCHECKED_CAST")
    IconButton(onClick = { activity.finish() }, content = PlaylistComposables.playlistHeaderLambda as @Composable () -> Unit)
}
