@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.ui.downloads

import download.DownloadInfo

/** How a format ranks in the format sheet (higher first): its pixels, then its bitrate. */
fun sortKey(info: DownloadInfo): Comparable<Long> = info.width.toLong() * info.height * 100_000L + info.bitrate
