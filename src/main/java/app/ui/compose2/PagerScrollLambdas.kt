package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** A tab's click: the pager slides to the tab's page. */
class PageScrollLambda(private val state: PagerState, private val page: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateScrollToPage(page)
}

/** A tab's click: the pager jumps to the tab's page. */
class TabScrollLambda(private val state: PagerState, private val page: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.scrollToPage(page)
}
