package app.media3;

import app.ui.compose2.ActionRunner;

import flow.Flow;
import flow.PagingDataFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import scopes.ViewModelScope;

import paging.FlowBuilder;
import paging.PagingConfig;
import paging.PagingFlow;

import search.SearchType;

import activities.ActivityNames;

import app.ui3.ChannelUiKt;

import java.util.LinkedHashMap;

public final class PagingViewModel extends ViewModel {
    /**
     * One entry per SearchType. A new query for a type replaces that type's entry.
     */
    public final LinkedHashMap pagingCache;

    public PagingViewModel() {
        super();
        this.pagingCache = new LinkedHashMap();
    }

    public final Flow pagingFlow(String query, SearchType type) {
        ChannelUiKt.requireParameter(query, "query");
        PagingInfo cached = (PagingInfo) this.pagingCache.get(type);
        // Rebuilds only when the type has no flow or its query changed. Repeat calls with the same
        // query return the same flow.
        if (cached == null || !ChannelUiKt.safeEquals(cached.query, query)) {
            PagingConfig config = new PagingConfig(20, 10, 0, 56);
            ActionRunner pagingSource = new ActionRunner(query, 6, type);
            PagingFlow pagingFlow = new PagingFlow(
                new FlowBuilder(pagingSource, null), null, config);
            ViewModelScope scope = ViewModelKt.getViewModelScope(this);
            // Cached in viewModelScope, so collectors share one flow that lives as long as this
            // model.
            PagingDataFlow cachedFlow = ActivityNames.cachedIn(pagingFlow.data, scope);
            cached = new PagingInfo(query, cachedFlow);
            this.pagingCache.put(type, cached);
        }
        return cached.flow;
    }
}
