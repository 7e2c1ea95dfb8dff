package f0

import androidx.compose.ui.Alignment

/** Alignment.Companion under its R8 name: the alignments the decompiled layouts use. */
object b_2 {
    /** TopStart */
    @JvmField
    val f: Alignment = Alignment.TopStart

    /** Top */
    @JvmField
    val X: Alignment.Vertical = Alignment.Top

    /** Start */
    @JvmField
    val a0: Alignment.Horizontal = Alignment.Start

    /** CenterVertically */
    @JvmField
    val Y: Alignment.Vertical = Alignment.CenterVertically
}
