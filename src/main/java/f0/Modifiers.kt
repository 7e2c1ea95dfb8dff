package f0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** R8 name of compose's Modifier, as the renamed code types modifiers. */
interface r_2 : Modifier {
    companion object {
        /** The modifier under the renamed type. */
        @JvmStatic
        fun of(modifier: Modifier): r_2 = modifier as? r_2 ?: ModifierOf(modifier)
    }
}

/** A real modifier under the renamed type (equal when the modifiers are). */
class ModifierOf(val modifier: Modifier) : r_2, Modifier by modifier {
    override fun equals(other: Any?) = other is ModifierOf && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()
}

/** R8 name of Modifier.Companion: b, the empty modifier. */
class o_2 private constructor() : r_2, Modifier by Modifier {
    companion object {
        @JvmField
        val b = o_2()
    }
}

/** R8 name of Alignment.Horizontal. */
interface h_2 : Alignment.Horizontal

/** R8 name of Alignment.Vertical. */
interface i_2 : Alignment.Vertical

private class HorizontalOf(alignment: Alignment.Horizontal) : h_2, Alignment.Horizontal by alignment

private class VerticalOf(alignment: Alignment.Vertical) : i_2, Alignment.Vertical by alignment

/** R8 name of Alignment.Companion: f top start, a0 start, Y centred vertically. */
object b_2 {
    @JvmField
    val f: Alignment = Alignment.TopStart

    @JvmField
    val a0: h_2 = HorizontalOf(Alignment.Start)

    @JvmField
    val Y: i_2 = VerticalOf(Alignment.CenterVertically)
}
