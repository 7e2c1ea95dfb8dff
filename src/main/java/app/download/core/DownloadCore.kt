package app.download.core

/** The app's download list as the screens read it: downloads.c() is the manager's tasks now. */
object DownloadCore {
    @JvmField
    val downloads = Tasks()

    class Tasks internal constructor() {
        fun c(): List<Any?> = DownloadManager.INSTANCE.tasks
    }
}
