@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.ui.downloads

import download.DownloadInfo

/** How a format ranks in the format sheet (higher first): its pixels, then its bitrate. */
fun sortKey(info: DownloadInfo): Comparable<Long> = info.width.toLong() * info.height * 100_000L + info.bitrate

/** A downloaded file as a player's item: its file, type, and its name as the title. */
fun toMediaItem(info: DownloadInfo): androidx.media3.common.MediaItem = androidx.media3.common.MediaItem.Builder()
    .setUri(android.net.Uri.fromFile(java.io.File(info.filepath)))
    .setMediaId(info.filepath)
    .setMimeType(info.mimeType)
    .setMediaMetadata(androidx.media3.common.MediaMetadata.Builder().setTitle(info.filename).build())
    .build()
