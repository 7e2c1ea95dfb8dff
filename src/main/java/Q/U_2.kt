package Q

import androidx.compose.material3.ChipColors
import androidx.compose.ui.graphics.Color

/** ChipColors under its R8 name, its colours as packed longs (a container, b label, c/d icons, e-h disabled); [real] is the library's. */
class U_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    constructor(colors: ChipColors) : this(
        colors.containerColor.value.toLong(), colors.labelColor.value.toLong(),
        colors.leadingIconContentColor.value.toLong(), colors.trailingIconContentColor.value.toLong(),
        colors.disabledContainerColor.value.toLong(), colors.disabledLabelColor.value.toLong(),
        colors.disabledLeadingIconContentColor.value.toLong(), colors.disabledTrailingIconContentColor.value.toLong(),
    )

    fun real(): ChipColors = ChipColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()), Color(h.toULong()),
    )
}
