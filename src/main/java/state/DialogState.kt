package state

import androidx.compose.runtime.mutableStateOf

/** A panel's or dialog's state: once done, the screen that shows it closes it. */
class DialogState {
    private val doneState = mutableStateOf(false)

    val isDone: Boolean get() = doneState.value

    fun setDone(value: Boolean) {
        doneState.value = value
    }
}
