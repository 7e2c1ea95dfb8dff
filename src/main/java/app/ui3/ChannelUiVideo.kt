@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.runtime.Composable
import app.extractor.VideoDetails

/** Whether the details are only a list item's (no streams yet), so the whole stream must be loaded. */
fun needsReload(details: VideoDetails): Boolean =
    details.videoStreams.isEmpty() && details.videoOnlyStreams.isEmpty() && details.audioStreams.isEmpty()

/** The video screen. */
@Composable
fun PlayerScreen(details: VideoDetails) {
}
