package app.sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import b0.b_2
import net.evbeno.vimdown.R

/** The text-input sheet's slots: the field's placeholder and the confirm button's text. */
object InputSheetContent {
    @JvmField
    val fieldLabel = b_2(-1240617473, @Composable { Text(stringResource(R.string.sheet_input_hint)) }, false)

    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}

/** The format sheet's confirm button text. */
object SelectionSheetContent {
    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_download)) }
}
