package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** R8 form of compose's SolidColor brush, made from a packed colour long. */
class SolidFill(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}
