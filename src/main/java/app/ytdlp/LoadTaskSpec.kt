package app.ytdlp

import app.function.OneArgFunction
import download.DownloadInfo
import java.io.File

/**
 * Task filter for loadTasks: kind 0 takes the tasks with a stream saved to [file], any other kind
 * the tasks saved to [file].
 */
class LoadTaskSpec(private val file: File, private val kind: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        val task = p1 as DownloadInfo
        return when (kind) {
            0 -> task.streams.any { it.filepath == file.path }
            else -> task.filepath == file.path
        }
    }
}
