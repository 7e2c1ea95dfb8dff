package paging

import androidx.paging.compose.LazyPagingItems

/** Paged items as the chips read them: the count loaded and an item without triggering a load. */
class PagedItems(@JvmField val items: LazyPagingItems<*>) {
    fun count(): Int = items.itemCount

    fun peek(index: Int): Any? = items.peek(index)
}
