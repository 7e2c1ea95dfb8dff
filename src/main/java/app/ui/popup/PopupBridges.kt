@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.popup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

/** The popup's semantics block ({ popup() }). */
object PopupDefaults {
    @JvmField
    val semantics: Function1<SemanticsPropertyReceiver, Unit> = { it.popup() }
}

/** The popup's layout: its children stacked at the top start, the popup as large as the largest. */
object PopupPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

/** The popup content's size callback (kind 1): the popup layout learns its content's size and places itself. */
class PositionLambda(private val target: Any?, private val kind: Int) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        val layout = target as PopupLayout
        layout.popupContentSize = size
        layout.updatePosition()
    }
}
