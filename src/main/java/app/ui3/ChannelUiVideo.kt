@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import Z6.G
import app.extractor.VideoDetails
import app.ui.compose2.ChannelActionLambda
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import extractor.ListItem
import net.evbeno.vimdown.ui.YTVideoPlayerActivity

/** Whether the details are only a list item's (no streams yet), so the whole stream must be loaded. */
fun needsReload(details: VideoDetails): Boolean =
    details.videoStreams.isEmpty() && details.videoOnlyStreams.isEmpty() && details.audioStreams.isEmpty()

/**
 * The video screen: the stream's picture, its title and figures, its uploader (a tap opens the
 * channel), its description and its related items.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PlayerScreen(details: VideoDetails) {
    val activity = LocalContext.current as Activity
    val failure = (activity as? YTVideoPlayerActivity)?.errorState?.value as? Throwable
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentAlignment = Alignment.Center) {
            val picture = details.thumbnails.firstOrNull()?.url
            if (picture != null) {
                GlideImage(picture, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(details.name, style = MaterialTheme.typography.titleMedium)
                    val figures = listOfNotNull(
                        details.viewCount.takeIf { it >= 0 }?.let { "${G(it)} views" },
                        details.textualUploadDate,
                        durationText(details.duration),
                    )
                    if (figures.isNotEmpty()) {
                        Text(figures.joinToString(" · "), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
            item { Uploader(details) }
            if (failure != null) {
                item { LoadFailure(failure, null) }
            }
            if (!details.description.isNullOrEmpty()) {
                item { Text(details.description, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
            }
            items(details.relatedItems.filterIsInstance<ListItem>()) { MediaItemRow(it) }
        }
    }
}

/** The uploader's row: avatar and name; a tap opens the channel. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun Uploader(details: VideoDetails) {
    val name = details.uploaderName ?: return
    val activity = LocalContext.current as Activity
    val open = ChannelActionLambda(activity, details, 0)
    Row(
        Modifier.fillMaxWidth().clickable(enabled = details.uploaderUrl != null) { open.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(40.dp).clip(CircleShape)) {
            val avatar = details.uploaderAvatars.firstOrNull()?.url
            if (avatar != null) {
                GlideImage(avatar, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Text(name, Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleSmall)
    }
}
