package app.ui.compose2

import android.content.DialogInterface
import dialogs.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the dialog's work in the background, then closes the dialog.
internal suspend fun DismissDialogTask(
    dialog: DialogInterface,
    onDismiss: () -> Unit,
    model: DialogModel
) {
    withContext(Dispatchers.IO) {
        DialogActionTask(model)
    }
    // Dismissal waits for the background work; an exception there skips dismiss and onDismiss.
    dialog.dismiss()
    onDismiss()
}
