package app.download.core

import java.util.concurrent.CopyOnWriteArrayList

/** The download listeners the screens register while they show (each a TaskListener). */
object DownloadRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any?>()
}
