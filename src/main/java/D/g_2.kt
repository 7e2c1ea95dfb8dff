package D

import androidx.compose.foundation.pager.PagerState

/** An R8-merged Function0 lambda group (captured value, id) as CollectFlowTask makes it: id 6 is { pagerState.currentPage }, the only one the first commit makes. */
class g_2(private val captured: Any?, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = (captured as PagerState).currentPage
}
