@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import android.app.Activity
import android.app.SearchManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextField
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import app.config.AppSettings
import app.media3.PagingViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.ui.compose2.ActionLambda
import app.ui.compose2.OpenSearchDatabaseCoroutine
import app.ui.compose2.SettingsComposables2
import app.ui.compose3.SearchFieldContent
import search.SearchType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.extractor.PlaylistInfo
import app.stream.VideoItem
import app.ui.compose2.MediaMetadataFetchCoroutine
import app.ui.compose2.PlaylistSource
import app.ui3.BackButton
import app.ui3.InPlaceTooltipScope
import app.ui3.LoadFailure
import app.ui3.pagedItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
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

/**
 * The search results screen, for the query of its intent (ActivityCompanion.startSearch): the
 * query recorded in the search history (unless the settings say not to), a search bar for the next
 * query, the result kinds as tabs, the search tip under them once, and the results of the chosen kind page by
 * page (SearchPagingSource, through the screen's PagingViewModel).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchScreen() {
    val activity = LocalContext.current as Activity
    val query = activity.intent.getStringExtra(SearchManager.QUERY).orEmpty()
    LaunchedEffect(query) {
        if (AppSettings.isKeepSearchHistory()) {
            (OpenSearchDatabaseCoroutine(activity.applicationContext, query, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
    var selected by rememberSaveable { mutableIntStateOf(0) }
    val type = SearchType.entries[selected]
    // the screen's model keeps one paging flow per result kind for the query (PagingViewModel)
    val pages: PagingViewModel = viewModel()
    val results = remember(query, type) {
        pages.pagingFlow(query, type) as Flow<PagingData<Any>>
    }.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { SearchField(query) { ActionLambda(0, activity).invoke(it) } }, navigationIcon = { BackButton() })
        val tabs = @Composable {
            TabRow(selectedTabIndex = selected) {
                SearchType.entries.forEach { kind ->
                    Tab(selected = kind.ordinal == selected, onClick = { selected = kind.ordinal }, text = { Text(stringResource(searchTypeLabels[kind.ordinal])) })
                }
            }
        }
        tabs()
        val showTip = remember { !AppSettings.isSearchVideoTipShown() }
        if (showTip) {
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                (SettingsComposables2.settingsToggleLambda as @Composable TooltipScope.() -> Unit)(InPlaceTooltipScope.INSTANCE)
            }
        }
        LazyColumn(Modifier.fillMaxSize()) { pagedItems(results) }
    }
}

private val searchTypeLabels = intArrayOf(R.string.search_all, R.string.search_videos, R.string.search_channels, R.string.search_playlists)

/**
 * The search bar's field: a query not blank is searched for when the keyboard's search key is hit;
 * its trailing icon is SearchFieldContent's clear icon (shown while there is a query, it empties it).
 */
@Composable
fun SearchField(initial: String, onSearch: (String) -> Unit) {
    val text = rememberSaveable(initial) { mutableStateOf(initial) }
    TextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(R.string.search_hint)) },
        trailingIcon = SearchFieldContent(text, 2) as @Composable () -> Unit,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { if (text.value.isNotBlank()) onSearch(text.value.trim()) }),
    )
}

/** The app's header: its icon over its name, centred in the column. */
@Composable
fun ColumnScope.AppHeader() {
    Image(painterResource(R.drawable.ic_launcher_foreground), null, Modifier.size(96.dp).align(Alignment.CenterHorizontally))
    Text(stringResource(R.string.app_name), Modifier.align(Alignment.CenterHorizontally), style = MaterialTheme.typography.titleLarge)
}

/**
 * The playlist screen: the playlist's data (MediaMetadataFetchCoroutine), then its streams page by
 * page (PlaylistSource) under a header with its name, uploader and size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun PlaylistContent(url: String) {
    var playlist by remember(url) { mutableStateOf<PlaylistInfo?>(null) }
    var failure by remember(url) { mutableStateOf<Throwable?>(null) }
    var attempt by remember(url) { mutableStateOf(0) }
    LaunchedEffect(url, attempt) {
        failure = null
        try {
            playlist = withContext(Dispatchers.IO, MediaMetadataFetchCoroutine(url, null) as suspend CoroutineScope.() -> Any?) as PlaylistInfo
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = e
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(playlist?.name.orEmpty(), maxLines = 1) }, navigationIcon = { BackButton() })
        val info = playlist
        when {
            info != null -> PlaylistItems(info)
            failure != null -> LoadFailure(failure!!) { attempt++ }
            else -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** The playlist's header and its streams, page by page. */
@Composable
private fun PlaylistItems(info: PlaylistInfo) {
    val scope = rememberCoroutineScope()
    val items = remember(info) {
        Pager(PagingConfig(20)) { PlaylistSource(info) as PagingSource<Any, Any> }.flow.cachedIn(scope)
    }.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(info.name, style = MaterialTheme.typography.titleLarge)
                val uploader = (info.relatedItems.firstOrNull() as? VideoItem)?.uploaderName
                if (uploader != null) {
                    Text(uploader, style = MaterialTheme.typography.bodyMedium)
                }
                if (!info.description.isNullOrEmpty()) {
                    Text(info.description, style = MaterialTheme.typography.bodySmall, maxLines = 3)
                }
            }
        }
        pagedItems(items)
    }
}
