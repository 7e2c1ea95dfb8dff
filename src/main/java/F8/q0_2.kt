package F8

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.compose2.DelayedCallbackTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The search screen's keyboard effect (R8 name): after a short pause the keyboard is shown (DelayedCallbackTask). */
class q0_2(@JvmField val f: SoftwareKeyboardController?, completion: Continuation<*>?) : J7.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val task: suspend () -> Unit = { DelayedCallbackTask(f) }
        return task.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
