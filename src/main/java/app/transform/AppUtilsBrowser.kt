@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import icons.painterIcon
import icons.vectorIcon

/** A vector icon (tint as a packed colour long; default: the content colour), as ComposeLambda draws it. */
@Composable
fun icon(icon: ImageVector, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    vectorIcon(icon, modifier, tint)

/** A painter icon (tint as a packed colour long; default: the content colour), as ComposeLambda draws it. */
@Composable
fun painterIcon(icon: Painter, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    painterIcon(icon, modifier, tint)

/** drawVectorIcon of a library icon (a material icon getter's result, e.g. c_2.G()). */
@Composable
fun drawVectorIcon(icon: ImageVector, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    vectorIcon(icon, modifier, tint)
