package app.ytdlp

import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class YtDlpProcess(private val builder: ProcessBuilder, private val args: Array<out String>) {

    suspend fun run(): String {
        val process = try {
            builder.start()
        } catch (e: Throwable) {
            // A failed start is rethrown with the full argument list so the failing command can be
            // seen.
            throw RuntimeException("yd-dlp start failed. command: ${args.joinToString(" ")}", e)
        }
        // Both pipes are drained at once, so a child that fills one is never left blocked on it.
        val (out, err) = coroutineScope {
            val err = async { YtDlpManager.readStream(process.errorStream) }
            YtDlpManager.readStream(process.inputStream) to err.await()
        }
        val res = process.waitFor()
        // Only exit code zero returns stdout; any other code becomes an IOException carrying
        // stderr.
        if (res != 0) {
            throw IOException("yt-dlp failed with exit code $res, error: $err")
        }
        return out
    }
}
