package app.ui.callback

import androidx.compose.runtime.MutableState

/** An R8-merged callback group (state, code): code 8 hides what the state shows (a menu or dialog). */
class DismissCallback(private val state: MutableState<*>, private val code: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = false
        return Unit
    }
}
