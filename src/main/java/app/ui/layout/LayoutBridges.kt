package app.ui.layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.MeasurePolicy

/** An arrangement of a row or column (Arrangement.HorizontalOrVertical, under the R8 name). */
class Arrangement(@JvmField val real: Any)

/** Arrangement's standard arrangements. */
object Arrangements {
    @JvmField val center = Arrangement(RealArrangement.Center)
    @JvmField val top = Arrangement(RealArrangement.Top)
    @JvmField val start = Arrangement(RealArrangement.Start)
}

/** A row's scope (RowScope) as the bodies hold it. */
class RowColumnScope(@JvmField val real: RowScope) {
    fun weight(weight: Float, fill: Boolean): Modifier = with(real) { Modifier.weight(weight, fill) }

    fun alignBy(modifier: Modifier, line: AlignmentLine): Modifier = with(real) { modifier.alignBy(line as HorizontalAlignmentLine) }
}
