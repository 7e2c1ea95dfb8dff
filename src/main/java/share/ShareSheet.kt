/*
 * Keeps the text from setText and, on show, opens the system chooser for a plain-text send intent
 * that carries it.
 */
package share

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Shares a text through the system's share chooser. */
class ShareSheet(private val context: Context) {
    private var text: String? = null

    fun setText(text: String) {
        this.text = text
    }

    fun show() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        // Outside an activity, the chooser can only be started in a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
