/*
 * Passes the context's updates and a PageFetcher (a fresh empty list, fetchList and 2) to k0_2.n;
 * a context that is not a PrefetchContextImpl makes the cast throw.
 */
package app.prefetch2

import T.n0_2
import X7.k0_2
import kotlinx.coroutines.CoroutineScope

class PrefetchEndAction(
    val context: PrefetchContext,
    val fetchList: n0_2<List<Map<String, Any?>>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newList = ArrayList<Map<String, Any?>>()
        k0_2.n(
            (context as PrefetchContextImpl).updates,
            PageFetcher(newList, fetchList, 2)
        )
    }
}
