/*
 * Keeps at most one paging flow per SearchType and reuses it while the query stays the same.
 */
package app.media3;

import app.ui.compose2.ActionRunner;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import search.SearchType;

import app.ui3.ChannelUiKt;

import java.util.LinkedHashMap;

public final class PagingViewModel extends ViewModel {
    /**
     * Keyed by SearchType with PagingInfo values; a new query for a type overwrites that type's
     * entry.
     */
    public final LinkedHashMap pagingCache;

    public PagingViewModel() {
        super();
        this.pagingCache = new LinkedHashMap();
    }

    public final Flow pagingFlow(String query, SearchType type) {
        ChannelUiKt.requireParameter(query, "query");
        PagingInfo cached = (PagingInfo) this.pagingCache.get(type);
        // Example: asking twice for "cats" under one type returns the same flow; "dogs" then
        // replaces it, and going back to "cats" builds a new one.
        if (cached == null || !ChannelUiKt.safeEquals(cached.query, query)) {
            // Pages of 20 items, prefetching 10 items ahead, with no placeholders.
            PagingConfig config = new PagingConfig(20, 10, false);
            ActionRunner pagingSource = new ActionRunner(query, 6, type);
            Pager pagingFlow = new Pager(config, null, pagingSource);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // cachedIn on the view model scope shares loaded pages among collectors and keeps them
            // until the view model is cleared.
            Flow cachedFlow = CachedPagingDataKt.cachedIn(pagingFlow.getFlow(), scope);
            cached = new PagingInfo(query, cachedFlow);
            this.pagingCache.put(type, cached);
        }
        return cached.flow;
    }
}
