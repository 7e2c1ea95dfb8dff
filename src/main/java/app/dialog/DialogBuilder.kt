package app.dialog

import android.app.AlertDialog
import android.content.Context
import net.evbeno.vimdown.R

/** A download's details dialog: the file's name as its title, its path and type as its message. */
class DialogBuilder(private val context: Context) {
    @JvmField var mimeType: String? = null
    @JvmField var title: String? = null
    private var message: String? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun show() {
        val details = listOfNotNull(message, mimeType).joinToString("\n")
        AlertDialog.Builder(context).setTitle(title).setMessage(details).setPositiveButton(R.string.ok, null).show()
    }
}
