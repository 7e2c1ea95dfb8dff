@file:JvmName("ColorValues")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin

/** Colours as packed longs under the names the callers use. */
@JvmField
val black: Long = Color.Black.value.toLong()

/** A transform origin from its packed long (pivot x in the high bits), boxed as the menu's state holds it. */
class OriginValue(packed: Long) {
    @JvmField
    val origin: Any = TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
