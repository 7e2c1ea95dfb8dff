package app.ui.compose2

import android.content.DialogInterface
import dao.SearchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the dialog's work in the background, then closes the dialog.
internal suspend fun DismissDialogTask(
    dialog: DialogInterface,
    onDismiss: () -> Unit,
    model: SearchDao
) {
    withContext(Dispatchers.IO) {
        (ClearHistoryCoroutine(model, null) as suspend CoroutineScope.() -> Any?)(this)
    }
    // Dismissal waits for the background work; an exception there skips dismiss and onDismiss.
    dialog.dismiss()
    onDismiss()
}

// The task as the block ClearDataClickListener launches.
fun dismissDialogTask(dialog: DialogInterface, onDismiss: () -> Unit, model: SearchDao): suspend CoroutineScope.() -> Unit =
    { DismissDialogTask(dialog, onDismiss, model) }
