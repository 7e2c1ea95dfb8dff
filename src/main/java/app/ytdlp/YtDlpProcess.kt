package app.ytdlp

import java.io.IOException
import kotlin.concurrent.thread

internal class YtDlpProcess(private val builder: ProcessBuilder, private val args: Array<out String>) {

    suspend fun run(): String {
        val process = try {
            builder.start()
        } catch (e: Throwable) {
            // A failed start is rethrown with the full argument list so the failing command can be
            // seen.
            throw RuntimeException("yd-dlp start failed. command: ${args.joinToString(" ")}", e)
        }
        var err = ""
        val errReader = thread { err = process.errorStream.bufferedReader().use { it.readText() } }
        val out = YtDlpManager.readStream(process.inputStream)
        errReader.join()
        val res = process.waitFor()
        // Only exit code zero returns stdout; any other code becomes an IOException carrying
        // stderr.
        if (res != 0) {
            throw IOException("yt-dlp failed with exit code $res, error: $err")
        }
        return out
    }
}
