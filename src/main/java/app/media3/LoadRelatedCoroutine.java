/*
 * Coroutine body for one SearchPagingSource.load call. It takes the load's key, fetches that page
 * through the source's YoutubeService with the source's query and type, and wraps the outcome as a
 * Paging LoadResult. SearchPagingSource.load runs it on the IO dispatcher, which keeps the fetch
 * off the caller's thread. Any Throwable becomes LoadResult.Error instead of escaping.
 */
package app.media3;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.extractor.StreamUrl;
import pages.RelatedItemsPage;

import app.transform.AppUtils;

import app.ui3.ChannelUiKt;

import kotlin.Unit;

import app.logging.AppLogger;

import java.util.List;

public final class LoadRelatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchPagingSource this$0;

    public LoadRelatedCoroutine(SearchPagingSource $receiver, LoadParams $params, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.collector = $params;
    }

    public final LoadParams collector;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create builds a fresh instance for this call, which then runs at once with Unit as its
        // resume value.
        return ((LoadRelatedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadRelatedCoroutine(this.this$0, this.collector, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        LoadResult it;
        // Rethrows before any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        try {
            SearchPagingSource searchPagingSource = this.this$0;
            RelatedItemsPage localResult = AppUtils.fetchSearchPage(searchPagingSource.cache, searchPagingSource.query, searchPagingSource.type, (StreamUrl) this.collector.getKey());
            List relatedItems = localResult.relatedItems;
            ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
            // A null prevKey means paging only moves forward; Integer.MIN_VALUE is Paging's
            // undefined count for the items before and after.
            it = (LoadResult) new LoadResult.Page(
                    relatedItems,
                    null,
                    localResult.nextPage,
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE);
        } catch (Throwable e2) {
            // The stack trace prints only when logging is on; the error is returned either way.
            if (AppLogger.enabled) {
                e2.printStackTrace();
            }
            it = (LoadResult) new LoadResult.Error(e2);
        }
        return it;
    }
}
