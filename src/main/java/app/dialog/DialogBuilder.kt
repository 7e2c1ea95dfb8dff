package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.logging.AppLogger
import app.share.ShareBuilder
import app.share.ShareInfo

/** Shares a file (the message is its path) through the system's chooser, under the title. */
class DialogBuilder(private val context: Context) {
    @JvmField var mimeType: String? = null
    @JvmField var title: String? = null
    private var path: String? = null

    fun setMessage(path: String) {
        this.path = path
    }

    fun show() {
        val builder = ShareBuilder(context)
        path?.let { builder.setSubject(it) }
        builder.type = mimeType
        builder.title = title
        val share = builder.build()
        val uri = share.uri?.let { ShareInfo.toContentUri(context, it) }
        if (uri == null) {
            AppLogger.report(IllegalArgumentException("Uri shouldn't be NULL"))
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType(share.type).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, share.chooserTitle)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
