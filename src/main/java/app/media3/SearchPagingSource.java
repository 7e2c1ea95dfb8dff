package app.media3;

import async.DefaultDispatcher;

import paging.InvalidateCallback;
import paging.LoadParams;
import paging.PagingSource;

import continuations.BaseContinuation;

import app.media4.SearchCache;

import search.SearchType;

import activities.ActivityNames;

import app.ui3.ChannelUiKt;

/**
 * Paging source for one query and type. Each instance owns its own SearchCache, which every page
 * load uses.
 */
public final class SearchPagingSource extends PagingSource {
    public final SearchCache cache;
    public final String query;
    public final SearchType type;

    public SearchPagingSource(String query, SearchType type) {
        super();
        ChannelUiKt.requireParameter(query, "query");
        ChannelUiKt.requireParameter(type, "type");
        this.query = query;
        this.type = type;
        this.cache = new SearchCache();
    }

    @Override
    public void invalidate(InvalidateCallback callback) {}

    @Override
    public Object load(LoadParams params, BaseContinuation continuation) {
        // The null completion is never used to run. invoke rebuilds the loader through create with
        // the real continuation.
        LoadRelatedCoroutine loader = new LoadRelatedCoroutine(this, params, null);
        // Page fetching runs on the IO dispatcher, off the caller's thread.
        return ActivityNames.withContext(continuation, DefaultDispatcher.IO, loader);
    }
}
