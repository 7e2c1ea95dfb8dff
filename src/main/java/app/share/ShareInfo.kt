package app.share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.logging.AppLogger
import java.io.File

/** A built share: the file's address, its type and the chooser's title. */
class ShareInfo(@JvmField val uri: Uri?, @JvmField val type: String, @JvmField val chooserTitle: String?) {
    companion object {
        /** The app's content address of a file address (through its FileProvider); null when it has none. */
        @JvmStatic
        fun toContentUri(context: Context, uri: Uri): Uri? = try {
            if (uri.scheme == "file") FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path!!)) else uri
        } catch (e: Throwable) {
            AppLogger.report(e)
            null
        }
    }
}
