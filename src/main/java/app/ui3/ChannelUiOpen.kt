@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import android.app.Activity
import app.ui.compose2.IntentLauncher
import app.ui.compose2.PlayerFragment
import extractor.ListItem
import media.info.MediaEntry
import media.info.TimedMediaEntry
import playlist.PlaylistEntry

/** What a tap on a playlist or channel item does: its screen opens. */
fun openItem(activity: Activity, item: ListItem): (() -> Unit)? = when (item) {
    is PlaylistEntry -> { { (PlayerFragment.launcher as IntentLauncher).openPlaylist(activity, item.url) } }
    is TimedMediaEntry -> { { IntentLauncher.openChannel(activity, MediaEntry(0, "", item.url, item.url, item.name)) } }
    else -> null
}
