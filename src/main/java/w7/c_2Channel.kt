@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.extractor.links.LinkHandler
import app.ui.compose2.CardContent
import app.ui.compose2.PlaylistSource
import app.ui3.BackButton
import app.ui3.LoadFailure
import app.ui3.pagedItems
import media.info.MediaEntry

/**
 * The channel screen, for the channel as loaded so far (CardContent loads it): its header card,
 * then the items of the chosen tab page by page (PlaylistSource).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun w(entry: MediaEntry) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(entry.name.orEmpty(), maxLines = 1) }, navigationIcon = { BackButton() })
        val tabs = entry.tags as List<LinkHandler>
        when {
            tabs.isNotEmpty() -> ChannelTabs(entry, tabs)
            entry.errors.isNotEmpty() -> LoadFailure(entry.errors.last(), null)
            else -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** The header card and the tabs' items (the tab row shows when there is more than one tab). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ChannelTabs(entry: MediaEntry, tabs: List<LinkHandler>) {
    var selected by remember(entry) { mutableIntStateOf(0) }
    val header = remember(entry) { CardContent(entry, 2) as @Composable () -> Unit }
    val scope = rememberCoroutineScope()
    val tab = tabs[selected.coerceIn(tabs.indices)]
    val items = remember(tab) {
        Pager(PagingConfig(20)) { PlaylistSource(tab) as PagingSource<Any, Any> }.flow.cachedIn(scope)
    }.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        item { header() }
        if (tabs.size > 1) {
            item {
                TabRow(selectedTabIndex = selected) {
                    tabs.forEachIndexed { index, link ->
                        Tab(selected = index == selected, onClick = { selected = index }, text = { Text(link.contentFilters.firstOrNull().orEmpty()) })
                    }
                }
            }
        }
        pagedItems(items)
    }
}
