@file:JvmName("ActivityNames")
@file:JvmMultifileClass

package app.ui

import android.app.AlertDialog
import android.content.Context
import app.function.ZeroArgFunction
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.evbeno.vimdown.R

/*
 * An R8-merged static holder (kotlinx.coroutines and app statics): the downloads list's part.
 */

/** launch$default: a null context or start is the default. */
@Suppress("UNUSED_PARAMETER")
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/**
 * Asks whether to delete the downloads (SelectableTasks) with their files; on yes they are deleted
 * (SettingsDialogListener) and onDeleted runs.
 */
fun deleteSelected(context: Context, tasks: List<*>, onDeleted: () -> Any?) {
    AlertDialog.Builder(context)
        .setMessage(context.resources.getQuantityString(R.plurals.downloads_delete_confirm, tasks.size, tasks.size))
        .setPositiveButton(R.string.downloads_delete, SettingsDialogListener(tasks, 1, ZeroArgFunction { onDeleted() }))
        .setNegativeButton(R.string.cancel, null)
        .show()
}
