@file:JvmName("TextStyleCopy")

package app.ui.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy of the colour, font size and line height (packed longs, see [textUnit]). */
fun copyTextStyle(base: TextStyle, color: Long, fontSize: Long, lineHeight: Long): TextStyle =
    base.copy(color = Color(color.toULong()), fontSize = textUnit(fontSize), lineHeight = textUnit(lineHeight))
