package d3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

/* The paging pieces the search screen's history list makes, under their R8 names. */

/** PagingConfig under its R8 name, in its shortened form (pageSize, prefetchDistance, initialLoadSize, default mask: bit 1 prefetchDistance, bits 2, 4, 5 the rest). */
class M0_2(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int, mask: Int) {
    @JvmField
    val config = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = if (mask and 2 != 0) pageSize else prefetchDistance,
        initialLoadSize = if (mask and 8 != 0) pageSize * 3 else initialLoadSize,
    )
}

/** The pager's wrapper of its paging source factory (R8 name). */
class L0_2(@JvmField val factory: () -> Any?, completion: Any?)

/** The page fetcher (R8 name): f is the flow of pages of the factory's sources from the initial key. */
class i0_2(source: L0_2, initialKey: Any?, config: M0_2) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val f = Pager(config.config, initialKey) { source.factory() as PagingSource<Any, Any> }.flow
}
