package f0

import androidx.compose.ui.Modifier

/** Modifier.Companion under its R8 name: [b] is the empty modifier. */
class o_2 private constructor() : r_2, Modifier by Modifier {
    companion object {
        @JvmField
        val b = o_2()
    }
}
