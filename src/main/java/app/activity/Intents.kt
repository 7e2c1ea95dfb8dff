package app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.logging.AppLogger
import app.media3.SelectableTask
import app.share.ShareInfo
import android.net.Uri
import java.io.File

/** Opening a downloaded file with another app. */
object Intents {
    /** The file to view (its content address, readable by the app that opens it), any app may take it. */
    @JvmStatic
    fun buildIntent(task: SelectableTask): Intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(File(task.task.filepath)), task.task.mimeType ?: "*/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /** Starts the intent through the chooser (the file given as its content address), then onDone runs. */
    @JvmStatic
    fun openActivity(context: Context, intent: Intent, onDone: () -> Any?) {
        intent.data?.let { data -> ShareInfo.toContentUri(context, data)?.let { intent.setDataAndType(it, intent.type) } }
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: Throwable) {
            AppLogger.report(e)
        }
        onDone()
    }
}
