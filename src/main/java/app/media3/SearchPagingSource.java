/*
 * Paging source that loads search result pages for a fixed query and type. Each load hands its
 * params to a LoadRelatedCoroutine run on the IO dispatcher, which turns the page key into a fetch
 * and the fetch into a LoadResult.
 */
package app.media3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.paging.PagingSource;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingState;

import app.media4.YoutubeService;

import search.SearchType;

import app.ui3.ChannelUiKt;

/**
 * Paging source for one query and type. Each instance owns its own YoutubeService, which every page
 * load uses.
 */
public final class SearchPagingSource extends PagingSource {
    public final YoutubeService cache;
    public final String query;
    public final SearchType type;

    public SearchPagingSource(String query, SearchType type) {
        super();
        ChannelUiKt.requireParameter(query, "query");
        ChannelUiKt.requireParameter(type, "type");
        this.query = query;
        this.type = type;
        this.cache = new YoutubeService();
    }

    @Override
    public Object getRefreshKey(PagingState state) {
        // Returning null makes a refresh start from the initial key rather than near the last
        // viewed position.
        return null;
    }

    @Override
    public Object load(LoadParams params, Continuation continuation) {
        LoadRelatedCoroutine loader = new LoadRelatedCoroutine(this, params, null);
        return BuildersKt.withContext(Dispatchers.getIO(), loader, continuation);
    }
}
