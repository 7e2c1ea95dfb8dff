package H

import androidx.compose.runtime.MutableState

/** An R8-merged group of Function1 lambdas: id 5 sets the captured state (a text field's onValueChange). */
class m_2(@JvmField val captured: Any?, @JvmField val id: Int) : J7.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?): Any? {
        (captured as MutableState<Any?>).value = p1
        return Unit
    }
}
