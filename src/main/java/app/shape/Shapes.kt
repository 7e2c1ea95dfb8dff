package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A rounded-corner shape (corners as a percent of the smaller side) under the name the callers use. */
class ListBuilder(percent: Int) : Shape by RoundedCornerShape(percent)

/** RoundedCornerShape(percent) as the callers name it. */
object ListBuilderFactory {
    @JvmStatic
    fun create(percent: Int): ListBuilder = ListBuilder(percent)
}
