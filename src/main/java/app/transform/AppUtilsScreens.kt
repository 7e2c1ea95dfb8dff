@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.evbeno.vimdown.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import icons.painterIcon
import icons.vectorIcon

/** The app's vector icon (IconViews.vectorIcon): modifier and packed tint colour, then (Composer, changed, default). */
@Composable
fun VectorIcon(icon: ImageVector, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    vectorIcon(icon, modifier, tint)

/** The app's painter icon (IconViews.painterIcon), in the same shape as [VectorIcon]. */
@Composable
fun PainterImage(icon: Painter, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    painterIcon(icon, modifier, tint)

/** The search screen. */
@Composable
fun SearchScreen() {
}

/** The app's header: its icon over its name, centred in the column. */
@Composable
fun ColumnScope.AppHeader() {
    Image(painterResource(R.drawable.ic_launcher_foreground), null, Modifier.size(96.dp).align(Alignment.CenterHorizontally))
    Text(stringResource(R.string.app_name), Modifier.align(Alignment.CenterHorizontally), style = MaterialTheme.typography.titleLarge)
}

/** The playlist screen. */
@Composable
fun PlaylistContent(url: String) {
}
