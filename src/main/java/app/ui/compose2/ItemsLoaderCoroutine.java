/*
 * Runs one paging load as a coroutine: it reads the requested load size, asks the SearchDao held
 * by a DaoTransactionRunner for that many items, and wraps the list as a page with no previous or
 * next key, so no further pages are requested. Any exception becomes a LoadResult.Error instead of
 * propagating.
 */
package app.ui.compose2;

import java.util.List;

import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import app.logging.AppLogger;
import dao.SearchDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Paging load from the DAO, at most $key.getLoadSize() entries. It passes null where
 * RelatedItemsCoroutine passes its next page.
 */
public final class ItemsLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DaoTransactionRunner this$0;
    public final LoadParams $key;

    public ItemsLoaderCoroutine(LoadParams key, Continuation $completion, DaoTransactionRunner daoTransactionRunner) {
        super(2, $completion);
        this.this$0 = daoTransactionRunner;
        this.$key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so the key and runner are
        // carried into the new continuation before invokeSuspend runs.
        return ((ItemsLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $result, Continuation continuation) {
        return new ItemsLoaderCoroutine(this.$key, continuation, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadResult loadResult;
        try {
            SearchDao dao = (SearchDao) this.this$0.source;
            int key = this.$key.getLoadSize();
            List list = dao.loadItems(key);
            // Integer.MIN_VALUE is Paging's undefined count for the items before and after this
            // page.
            loadResult = new LoadResult.Page(list, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Throwable error) {
            if (AppLogger.enabled) {
                // The stack trace is printed only when AppLogger.enabled; the error is returned
                // either way.
                error.printStackTrace();
            }
            loadResult = new LoadResult.Error(error);
        }
        return loadResult;
    }
}
