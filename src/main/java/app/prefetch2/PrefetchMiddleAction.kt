/*
 * Like its sibling actions, this passes updates and a PageFetcher to k0_2.n, differing only in the
 * third argument, 1; the context must be a PrefetchContextImpl.
 */
package app.prefetch2

import T.n0_2
import X7.k0_2
import kotlinx.coroutines.CoroutineScope

class PrefetchMiddleAction(
    val context: PrefetchContext,
    val fetchList: n0_2<List<Map<String, Any?>>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newList = ArrayList<Map<String, Any?>>()
        k0_2.n(
            (context as PrefetchContextImpl).updates,
            PageFetcher(newList, fetchList, 1)
        )
    }
}
