package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.SpacedAligned under its R8 name: items [space] dp apart, placed by [alignment] (mirrored right to left when [rtlMirror]). */
class h_2(space: Float, rtlMirror: Boolean, alignment: Alignment.Horizontal) :
    Arrangement.Horizontal by (
        if (rtlMirror) Arrangement.spacedBy(space.dp, alignment)
        else Arrangement.Absolute.spacedBy(space.dp, alignment)
    )

/** The alignments Arrangement.spacedBy places by (R8 name): s is start. */
object j_2 {
    @JvmField
    val s: Alignment.Horizontal = Alignment.Start
}
