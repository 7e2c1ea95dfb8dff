/*
 * Runs yt-dlp under the Python interpreter from the app's native library directory, and installs
 * the Python tree and yt-dlp through the download manager. setUp must run first: it fills the
 * lateinit paths and environment values the other members read, then awaits the Python install and
 * then the yt-dlp install. Each install stops if the saved md5 equals the remote one, or reuses a
 * task whose extra carries that md5. Otherwise it deletes the file's other tasks and starts a new
 * download.
 */
package app.ytdlp

import android.content.Context
import app.conversion.DlpCompleteTask
import app.conversion.DlpLibValidationTask
import app.conversion.MoveFileTask
import app.conversion.PythonCompleteTask
import app.conversion.UnzipPythonTask
import app.download.core.DownloadManager
import app.download.core.DownloadManagerProxy
import app.errors.logStackTrace
import app.logging.Logger
import app.state.onStateChanged
import download.StreamInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.InputStream

/**
 * A wrapper class for youtube-dl binary
 *
 */
object YtDlpManager {
    
    /**
     * Derived from the Python directory in setUp; reading any lateinit field here before setUp
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ENV_LIBRARY_PATH: String
    private lateinit var ENV_PYTHON_HOME: String
    private lateinit var ENV_SSL_CERT_FILE: String

    private lateinit var mPythonBinFile: File
    private lateinit var mDlpBinFile: File
    lateinit var mPythonLibDir: File

    internal suspend fun readStream(stream: InputStream): String = withContext(Dispatchers.IO) {
        stream.bufferedReader().readText()
    }

    /**
     * Throws IllegalStateException when isReady fails; otherwise returns the standard output that
     * YtDlpProcess collects on the IO dispatcher.
     */
    private suspend fun execute(args: Array<out String>): String {
        if (!isReady()) {
            throw IllegalStateException("yt-dlp is not ready")
        }
        val command = mutableListOf<String>().apply {
            add(mPythonBinFile.absolutePath)
            add(mDlpBinFile.absolutePath)
            args.forEach { add(it) }
        }
        val builder = ProcessBuilder(command)
        // Points the dynamic loader, Python home, HOME and certificate lookup into the unpacked
        // tree, and appends the interpreter's directory to PATH.
        builder.environment().apply {
            put("LD_LIBRARY_PATH", ENV_LIBRARY_PATH)
            put("SSL_CERT_FILE", ENV_SSL_CERT_FILE)
            put("PYTHONHOME", ENV_PYTHON_HOME)
            put("HOME", ENV_PYTHON_HOME)
            put("PATH", System.getenv("PATH") + ":" + mPythonBinFile.parent)
        }

        Logger.log("YouTubeDL: execute: ${builder.command().joinToString(" ")}")
        return withContext(Dispatchers.IO) {
            YtDlpProcess(builder, args).run()
        }
    }

    /**
     * A ready status for youtube-dl
     *
     * @return true if binary file is ready
     */
    fun isReady(): Boolean {
        // Checks only that the files exist, that yt-dlp is readable and that the Python path is a
        // directory.
        return mDlpBinFile.exists() && mDlpBinFile.canRead() && mPythonBinFile.exists() &&
            mPythonLibDir.exists() && mPythonLibDir.isDirectory
    }

    /**
     * Unparsable text is logged and yields an empty address and md5; valid JSON lacking either key
     * makes getString throw JSONException, which is not caught here.
     */
    private fun String.parseRemote(): Tweet {
        val json = try {
            JSONObject(this)
        } catch (e: Throwable) {
            e.logStackTrace()
            null
        }
        val address = json?.getString("address") ?: ""
        val md5 = json?.getString("md5") ?: ""
        return Tweet(address, md5)
    }

    suspend fun installYtDlp(context: Context, sourceProvider: SourceProvider, downloadManager: DownloadManager) {
        val remote = sourceProvider.ytDlp()
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val lcoal = preferences.getString("latest_dlp_md5", "")
        if (lcoal == remote.md5) {
            return
        }

        // Downloads to a temporary name beside the final yt-dlp path that the settings below set
        // as filepath.
        val dlpFile = File(mDlpBinFile.parentFile, "yt-dlp.tmp")

        val list = downloadManager.loadTasks(LoadTaskSpec(dlpFile, 0))
        // The last matching task wins: with tasks whose extras carry md5s A, B, A and a remote md5
        // of A, the third task is taken.
        val exist = list.lastOrNull { it.extra?.parseRemote()?.md5 == remote.md5 }
        if (exist != null) {
            // A matching task already exists, so its state is re-announced and no second download
            // starts.
            exist.onStateChanged()
            return
        }

        // Every remaining task for this file failed the md5 match, so each is deleted before the
        // new one is built.
        for (t in list) {
            t.downloader.delete(t)
        }
        // The conversions are registered in this order, and extra stores remote.toString(), the
        // text that the md5 lookup above parses back.
        downloadManager.settings.apply {
            setStreams(StreamInfo(remote.address, dlpFile.path, 0L, 28))
            source = remote.address
            site = "downloads.example"
            mimeType = "application/octet-stream"
            filename = "yt-dlp"
            filepath = File(mDlpBinFile.parentFile, "yt-dlp").path
            addConversion(DlpLibValidationTask())
            addConversion(MoveFileTask())
            addConversion(DlpCompleteTask())
            extra = remote.toString()
        }.build().also {
            it.downloader.start(it)
        }
    }

    suspend fun installPython(context: Context, sourceProvider: SourceProvider, downloadManager: DownloadManagerProxy) {
        // The ABI is the lowercased last segment of nativeLibraryDir, so a directory ending in
        // /arm64 selects the arm64 build; any other name, or a null source, returns without
        // installing.
        val remote = when (context.applicationInfo.nativeLibraryDir.run { substring(lastIndexOf('/') + 1) }.lowercase()) {
            "arm64", "arm64-v8a" -> sourceProvider.python().arm64()
            "arm", "armabi", "armabi-v7a" -> sourceProvider.python().arm32()
            else -> null
        } ?: return

        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val local = prefs.getString("latest_python_md5", "")
        if (local == remote.md5) {
            return
        }

        val pythonLibFile = File(mPythonLibDir.parentFile, "libpython.zip")

        val list = downloadManager.loadTasks(LoadTaskSpec(pythonLibFile, 2))
        val exist = list.lastOrNull { it.extra?.parseRemote()?.md5 == remote.md5 }
        if (exist != null) {
            exist.onStateChanged()
            return
        }

        for (t in list) {
            t.downloader.delete(t)
        }
        downloadManager.loadTasks(LoadTaskSpec(pythonLibFile, 1))
        downloadManager.settings.apply {
            source = remote.address
            site = "downloads.example"
            mimeType = "application/zip"
            filename = pythonLibFile.name
            filepath = pythonLibFile.path
            addConversion(DlpLibValidationTask())
            addConversion(UnzipPythonTask())
            addConversion(PythonCompleteTask())
            extra = remote.toString()
        }.build().also {
            it.downloader.start(it)
        }
    }

    suspend fun setUp(context: Context, sourceProvider: SourceProvider, downloadManager: DownloadManagerProxy) {
        // Paths must be assigned before either install, since both read them; each install call is
        // awaited before the next.
        mPythonBinFile = File(context.applicationInfo.nativeLibraryDir, "libpython.so")

        val file = File(context.filesDir, "lib")
        mDlpBinFile = File(file, "yt-dlp")
        mPythonLibDir = File(file, "python")

        ENV_LIBRARY_PATH = mPythonLibDir.absolutePath + "/usr/lib"
        ENV_PYTHON_HOME = mPythonLibDir.absolutePath + "/usr"
        ENV_SSL_CERT_FILE = mPythonLibDir.toString() + "/usr/etc/tls/cert.pem"

        installPython(context, sourceProvider, downloadManager)
        installYtDlp(context, sourceProvider, downloadManager)
    }

    suspend fun fetchInfoJson(media: String): JSONObject {
        // The -- marker keeps a media value that begins with a dash from being read as an option;
        // the whole output must parse as one JSON object, or JSONObject throws.
        val args = arrayOf("--dump-json", "--", media)
        return JSONObject(execute(args))
    }

    /**
     * Check source is downloadable
     *
     * @return true if yt-dlp runs its extractor on the source without error
     */
    suspend fun checkExtractor(media: String): Boolean {
        // Reports false instead of throwing, except that cancellation propagates; any other execution
        // failure is logged and also gives false.
        if (!isReady()) {
            return false
        }
        return runCatching {
            // The printed extractor name is discarded; only a successful run counts.
            execute(arrayOf("--print", "%(extractor)s", "--", media))
            true
        }.onFailure { e ->
            if (e is CancellationException) throw e
            e.logStackTrace()
        }.getOrElse { false }
    }
}
