package app.share

import android.content.Context
import android.net.Uri
import java.io.File

/** Builds the share (or open-with) of a file: its address, type and the chooser's title. */
class ShareBuilder(@JvmField val context: Context) {
    @JvmField var type: String? = null
    @JvmField var title: String? = null
    private var uri: Uri? = null

    /** The file (a path) to share. */
    fun setSubject(path: String) {
        uri = Uri.fromFile(File(path))
    }

    fun build(): ShareInfo = ShareInfo(uri, type ?: "*/*", title)
}
