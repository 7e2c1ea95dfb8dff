@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.compose3.LocalThemeConfig
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.ActionLambda
import app.content.ContentLambda
import app.util2.CommonUtils
import dao.SearchDao
import kotlinx.coroutines.CoroutineScope
import net.evbeno.vimdown.R

/** The search bar's clear icon (Filled.Clear), built on first use (SearchFieldContent). */
var searchIcon: ImageVector? = null

/** A section title of the search tab (hot or recent searches, 16 sp), then a spacer (weighted in its row) that pushes what follows to the row's end. */
@Composable
fun SearchSectionTitle(title: Int, spacer: Modifier) {
    Text(stringResource(title), color = Color(LocalThemeConfig.key.current.textColor.toULong()), fontSize = 16.sp, lineHeight = 16.sp)
    Spacer(spacer)
}

/** A query as a chip of the search tab (in the colours CommonUtils gives): a tap opens its results. */
@Composable
fun SearchChip(query: String, context: Context) {
    SuggestionChip(
        onClick = { ActionLambda(0, context).invoke(query) },
        label = { Text(query) },
        colors = CommonUtils.createColorScheme(T.s_2.wrap(currentComposer) as T.o_2).real(),
    )
}

/** The recent searches' clear button: it asks, then clears the search history and reloads the list (ContentLambda 12). */
@Composable
fun ClearHistoryButton(context: Context, scope: CoroutineScope, dao: SearchDao, items: LazyPagingItems<*>) {
    IconButton(onClick = { ContentLambda(context, scope, dao, items, 12).invoke() }) {
        Icon(Icons.Outlined.Delete, stringResource(R.string.settings_clear_history))
    }
}
