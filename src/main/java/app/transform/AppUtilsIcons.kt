@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import icons.vectorIcon
import icons.painterIcon
import vector.VectorIcon

/** A vector icon of the slots (tint as a packed colour long; default: the content colour). */
@Composable
fun drawVectorIcon(icon: VectorIcon, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    vectorIcon(icon.vector, modifier, tint)

/** A painter icon of the slots (tint as a packed colour long; default: the content colour). */
@Composable
fun drawPainterIcon(icon: Painter, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    painterIcon(icon, modifier, tint)
