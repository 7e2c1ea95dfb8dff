package A

import androidx.compose.foundation.layout.Arrangement

/** Arrangement under its R8 name: the arrangements the decompiled layouts use. */
object k_2 {
    /** Start */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
