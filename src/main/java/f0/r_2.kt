package f0

import androidx.compose.ui.Modifier

/**
 * Modifier as the decompiled composables hold it (R8 name): [a] is then. The bridges hand the
 * real modifier ([real]) to the library.
 */
interface r_2 : Modifier {
    /** then */
    fun a(other: Modifier): r_2 = of(real(this).then(real(other)))

    companion object {
        /** A library modifier as the decompiled code holds it. */
        @JvmStatic
        fun of(modifier: Modifier): r_2 = modifier as? r_2 ?: ModifierRef(modifier)

        /** The library modifier behind one the decompiled code holds (null: the empty modifier). */
        @JvmStatic
        fun real(modifier: Modifier?): Modifier = when (modifier) {
            null, is o_2 -> Modifier
            is ModifierRef -> modifier.real
            else -> modifier
        }
    }
}

internal class ModifierRef(@JvmField val real: Modifier) : r_2, Modifier by real {
    override fun equals(other: Any?): Boolean = other is ModifierRef && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
