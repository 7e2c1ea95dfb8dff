@file:JvmName("IconViews")

package icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The app's icons: a Material 3 Icon with no content description, the tint as a packed colour
 * long (default: the content colour), then (Composer, changed, default).
 */

@Composable
fun vectorIcon(icon: ImageVector, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(icon, null, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
}

@Composable
fun painterIcon(icon: Painter, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(icon, null, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
}
