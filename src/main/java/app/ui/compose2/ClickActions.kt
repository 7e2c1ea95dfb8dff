package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.evbeno.vimdown.R

/** The status studio's bar title (the decompiled screen names the slot onClick). */
object ClickActions {
    @JvmField
    val onClick: @Composable () -> Unit = @Composable { Text(stringResource(R.string.studio_title)) }
}
