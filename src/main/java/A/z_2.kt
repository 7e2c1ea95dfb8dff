package A

import androidx.compose.foundation.layout.ColumnScope

/** ColumnScope under its R8 name: the receiver of a decompiled Card or sheet body. */
class z_2 private constructor(real: ColumnScope) : ColumnScope by real {
    companion object {
        /** A column scope as the decompiled bodies cast it (other values pass as they are). */
        @JvmStatic
        fun wrap(value: Any?): Any? = if (value is ColumnScope && value !is z_2) z_2(value) else value
    }
}
