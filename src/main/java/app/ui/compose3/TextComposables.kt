@file:JvmName("TextComposables")

package app.ui.compose3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Material 3 Text for Java callers: the value-class parameters come as the primitives the callers
 * pass (colour and text units as packed longs, overflow as its int), then (Composer, changed,
 * changed1, default), the default mask naming the parameters left to their defaults.
 */

/** The packed form of TextUnit.Unspecified (type bits 0, NaN value). */
const val TEXT_UNIT_UNSPECIFIED: Long = 0x7FC00000L

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TEXT_UNIT_UNSPECIFIED,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TEXT_UNIT_UNSPECIFIED,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = TEXT_UNIT_UNSPECIFIED,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text,
        modifier ?: Modifier,
        Color(color.toULong()),
        textUnit(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        textUnit(letterSpacing),
        textDecoration,
        textAlign,
        textUnit(lineHeight),
        textOverflow(overflow),
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style ?: LocalTextStyle.current,
    )
}

/** The same Text under the lower-case name some callers use. */
@Composable
@JvmName("text")
fun textLowerCase(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TEXT_UNIT_UNSPECIFIED,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TEXT_UNIT_UNSPECIFIED,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = TEXT_UNIT_UNSPECIFIED,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@Composable
fun provideTextStyle(style: TextStyle, content: @Composable () -> Any?) = ProvideTextStyle(style) { content() }

/** A TextAlign from its int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed as Text takes it. */
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A TextOverflow from its int (1 Clip, 2 Ellipsis, 3 Visible). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A TextUnit from its packed long: type in bits 32-39 (1 sp, 2 em), the float value below. */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed long of a TextUnit (see [textUnit]). */
fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 0x100000000L
        unit.isEm -> 0x200000000L
        else -> return TEXT_UNIT_UNSPECIFIED
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
