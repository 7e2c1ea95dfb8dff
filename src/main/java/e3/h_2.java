/*
 * Collects a flow of paging data into lazy paging items inside a composition, using an empty
 * coroutine context and zero changed and default flags after unwrapping the composer.
 */
package e3;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** LazyPagingItemsKt under its R8 name: a is collectAsLazyPagingItems(). */
public final class h_2 {
    private h_2() {
    }

    public static LazyPagingItems a(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, EmptyCoroutineContext.INSTANCE, T.s_2.unwrap(composer), 0, 0);
    }
}
