package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The round shape behind the bar's icon button. */
object CornerShapes {
    @JvmField
    val DEFAULT: Shape = CircleShape
}
