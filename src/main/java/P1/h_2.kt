package P1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** An R8-merged holder: m(colour, local) is `local provides colour` (a colour local, its colour packed). */
object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(color: Long, local: Any?): ProvidedValue<*> = (local as ProvidableCompositionLocal<Color>) provides Color(color.toULong())
}
