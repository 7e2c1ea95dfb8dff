package e3

/** LazyPagingItems under its R8 name. */
typealias c_2 = androidx.paging.compose.LazyPagingItems<*>
