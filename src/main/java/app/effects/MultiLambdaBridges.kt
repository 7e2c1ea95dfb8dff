package app.effects

import app.download.TaskListener
import app.download.core.DownloadManager
import download.DownloadInfo

/*
 * The app members MultiLambda names by its own names for them.
 */

/** The task's event dispatcher: its manager. */
val DownloadInfo.dispatcher: DownloadManager get() = downloader

/** addCallback */
fun DownloadManager.addListener(listener: TaskListener) = addCallback(listener)
