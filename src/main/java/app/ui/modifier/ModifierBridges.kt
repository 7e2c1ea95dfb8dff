package app.ui.modifier

import androidx.compose.ui.Alignment

/** A vertical alignment (Alignment.Vertical, under the R8 name). */
class VerticalAlignment(@JvmField val real: Alignment.Vertical)

/** Alignment.Companion's alignments. */
object Alignments {
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top = VerticalAlignment(Alignment.Top)
}
