package app.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.download.TaskListener
import app.download.core.DownloadManager
import download.DownloadInfo

/*
 * The library and app members MultiLambda names by their R8 names, as the real public members.
 */

/** getLifecycle */
fun LifecycleOwner.g(): Lifecycle = lifecycle

/** addObserver */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** currentState */
val Lifecycle.g: Lifecycle.State get() = currentState

/** getCurrentMediaItem */
fun Player.o(): MediaItem? = currentMediaItem

/** mediaMetadata */
val MediaItem.d: MediaMetadata get() = mediaMetadata

/** title */
val MediaMetadata.a: CharSequence? get() = title

/** The task's event dispatcher: its manager. */
val DownloadInfo.dispatcher: DownloadManager get() = downloader

/** addCallback */
fun DownloadManager.addListener(listener: TaskListener) = addCallback(listener)
