package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.compose3.textUnit

/** TextStyle as the decompiled composables hold it (R8 name). */
class P_2(@JvmField val style: TextStyle) {
    companion object {
        /**
         * copy$default as the decompiled code calls it: the style with the colour, font size and line
         * height given, each kept from the base where its bit (0, 1, 17) of the mask is set.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(
            i0: Int, i1: Int, mask: Int, color: Long, fontSize: Long, l2: Long, lineHeight: Long, o0: Any?, o1: Any?, base: P_2,
            o3: Any?, o4: Any?, o5: Any?, o6: Any?, o7: Any?,
        ): P_2 {
            var style = base.style
            if (mask and 1 == 0) style = style.copy(color = Color(color.toULong()))
            if (mask and 2 == 0) style = style.copy(fontSize = textUnit(fontSize))
            if (mask and (1 shl 17) == 0) style = style.copy(lineHeight = textUnit(lineHeight))
            return P_2(style)
        }
    }
}
