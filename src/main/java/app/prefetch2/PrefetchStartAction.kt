/*
 * Builds a PageFetcher over a new empty list, fetchList and 0, then hands it with the updates of
 * the PrefetchContextImpl-cast context to k0_2.n.
 */
package app.prefetch2

import T.n0_2
import X7.k0_2
import kotlinx.coroutines.CoroutineScope

class PrefetchStartAction(
    val context: PrefetchContext,
    val fetchList: n0_2<List<Map<String, Any?>>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newList = ArrayList<Map<String, Any?>>()
        k0_2.n(
            (context as PrefetchContextImpl).updates,
            PageFetcher(newList, fetchList, 0)
        )
    }
}
