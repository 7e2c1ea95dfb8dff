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
import app.effects.MultiLambda
import app.extractor.VideoDetails
import app.ui.compose2.DisposableEffectLambda
import app.ui.compose2.ManagedPlayer
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.ui.compose2.PlayerSetupCoroutine2
import app.ui.compose2.PlayerViewBinder
import app.ui.compose2.PlayerViewFactory
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import android.content.Context
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import net.evbeno.vimdown.R
import app.download.core.DownloadManager
import download.DownloadInfo
import download.DownloadInfoBuilder
import download.StreamInfo
import kotlinx.coroutines.CoroutineScope
import media.ExoPlayerFactory
import app.ui.compose2.ChannelActionLambda
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import extractor.ListItem
import net.evbeno.vimdown.ui.YTVideoPlayerActivity

/** Whether the details are only a list item's (no streams yet), so the whole stream must be loaded. */
fun needsReload(details: VideoDetails): Boolean =
    details.videoStreams.isEmpty() && details.videoOnlyStreams.isEmpty() && details.audioStreams.isEmpty()

/**
 * The video screen: the online player playing the stream, its title and figures, its uploader (a
 * tap opens the channel), its description and its related items.
 */
@Composable
fun PlayerScreen(details: VideoDetails) {
    val activity = LocalContext.current as Activity
    val failure = (activity as? YTVideoPlayerActivity)?.errorState?.value as? Throwable
    // The player's fullscreen button turns the screen to landscape: the player then fills it.
    val fullscreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Column(Modifier.fillMaxSize()) {
        // Another stream (a new intent) gets a player of its own.
        key(details.id) { PlayerOverlay(details) }
        if (fullscreen) return@Column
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

/**
 * The online player over the details: its view (PlayerViewFactory, its controls' visibility through
 * PlayerViewBinder), paused with the screen and released when it leaves; once the whole stream is
 * known, PlayerSetupCoroutine2 picks its stream and plays it; in landscape it fills the screen.
 * (The screen's second composable, as its restart lambda DelegatingComposable names it.)
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerOverlay(details: VideoDetails) {
    val fullscreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val context = LocalContext.current
    val player: ManagedPlayer = remember { ExoPlayerFactory.create(context) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(player) { PlayerViewFactory(player, 0).invoke(this) as DisposableEffectResult }
    DisposableEffect(owner, player) { MultiLambda(owner, 29, player).invoke(this) as DisposableEffectResult }
    if (!needsReload(details)) {
        LaunchedEffect(player, details, block = PlayerSetupCoroutine2(player, details, context, null) as suspend CoroutineScope.() -> Unit)
    }
    // In fullscreen, back turns the screen to portrait first.
    if (fullscreen) {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        DisposableEffect(dispatcher) { DisposableEffectLambda(dispatcher?.let { c.H_2(it) }, context, 0).invoke(this) as DisposableEffectResult }
    }
    // Whether the player's controls are shown: back is shown with them.
    val controlsShown = remember { mutableStateOf(false) }
    Box(if (fullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        AndroidView(
            factory = { PlayerViewFactory(player, 1).invoke(it) as PlayerView },
            modifier = Modifier.fillMaxSize(),
            update = { PlayerViewBinder(true, controlsShown, 0).invoke(it) },
        )
        if (controlsShown.value) {
            IconButton(onClick = { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.player_back), tint = Color.White)
            }
        }
    }
}

/**
 * The stream the online player plays: the highest video with sound, or a higher video without
 * sound with the best audio (played together), or else the best audio; null when the details hold
 * no stream. Its quality names the video's resolution (or the audio's bitrate).
 */
fun pickBestStream(context: Context, details: VideoDetails): DownloadInfo? {
    val video = details.videoStreams.maxByOrNull { it.height }
    val videoOnly = details.videoOnlyStreams.maxByOrNull { it.height }
    val audio = details.audioStreams.maxByOrNull { it.bitrate }
    val builder = DownloadInfoBuilder(DownloadManager.INSTANCE)
    when {
        videoOnly != null && audio != null && videoOnly.height > (video?.height ?: 0) -> {
            builder.quality = videoOnly.resolution
            builder.setStreams(StreamInfo(videoOnly.url, "", 0L, 28), StreamInfo(audio.url, "", 0L, 28))
        }
        video != null -> {
            builder.quality = video.resolution
            builder.setStreams(StreamInfo(video.url, "", 0L, 28))
        }
        audio != null -> {
            builder.quality = "${audio.bitrate} kbps"
            builder.setStreams(StreamInfo(audio.url, "", 0L, 28))
        }
        else -> return null
    }
    builder.source = details.url
    builder.filename = details.name
    builder.filepath = ""
    return builder.build()
}

/** One stream of a picked set as a player's item: its address. */
fun toMediaItem(stream: StreamInfo): MediaItem = MediaItem.fromUri(stream.url)
