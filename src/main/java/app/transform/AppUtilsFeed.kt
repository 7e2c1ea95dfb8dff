@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.media3.PagingViewModel
import app.ui3.LoadFailure
import app.ui3.pagedItems
import kotlinx.coroutines.flow.Flow
import net.evbeno.vimdown.R
import search.SearchType

/** A paged list's end: progress while a page loads, its failure with a retry, or that it is empty. */
@Composable
fun PagingContent(items: LazyPagingItems<*>) {
    val refresh = items.loadState.refresh
    val append = items.loadState.append
    when {
        refresh is LoadState.Loading || append is LoadState.Loading ->
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        refresh is LoadState.Error || append is LoadState.Error -> {
            val error = (refresh as? LoadState.Error ?: append as LoadState.Error).error
            LoadFailure(error) { items.retry() }
        }
        refresh is LoadState.NotLoading && items.itemCount == 0 ->
            Text(stringResource(R.string.list_empty), Modifier.padding(16.dp))
    }
}

/** A query's results of every kind, as the search model pages them. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun results(name: String, viewModel: PagingViewModel): LazyPagingItems<Any> =
    remember(name) { viewModel.pagingFlow(name, SearchType.ALL) as Flow<PagingData<Any>> }.collectAsLazyPagingItems()

/** The query over its results. */
@Composable
fun PagingHeader(name: String, viewModel: PagingViewModel = viewModel()) {
    Text(name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}

/** The query's results, page by page. */
@Composable
fun PagingContent(name: String, viewModel: PagingViewModel = viewModel()) {
    val items = results(name, viewModel)
    LazyColumn(Modifier.fillMaxSize()) { pagedItems(items) }
}

/** The end of the query's results. */
@Composable
fun PagingFooter(name: String, viewModel: PagingViewModel = viewModel()) {
    PagingContent(results(name, viewModel))
}

/** What stands for the query's results while there are none. */
@Composable
fun PagingPlaceholder(name: String, viewModel: PagingViewModel = viewModel()) {
    Text(stringResource(R.string.list_empty), Modifier.padding(16.dp))
}
