package T

import androidx.compose.runtime.CompositionLocal

/**
 * A composition local as the decompiled composables read it through [s_2.l] (R8 name of
 * StaticProvidableCompositionLocal): the real local and how its value is handed to them (as the
 * holder type their casts expect).
 */
open class n1_2(@JvmField val local: CompositionLocal<*>, private val wrap: (Any?) -> Any?) {
    fun read(value: Any?): Any? = wrap(value)
}
