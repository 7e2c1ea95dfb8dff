/*
 * Coroutine body for one paging load against the YoutubeService held in a DaoTransactionRunner's
 * source field. Each run is a fresh instance made by create from the same request and runner, so
 * nothing carries over between loads, and invoke starts it at once with Unit.
 */
package app.feed.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.media4.YoutubeService;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.compose2.DaoTransactionRunner;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.logging.AppLogger;
import app.extractor.related.RelatedResult;
import app.extractor.StreamUrl;
import extractor.VideoInfo;
import java.util.List;
import loader.VideoInfoLoader;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import kotlinx.coroutines.CoroutineScope;

/**
 * Paging source load of the trending list. With a page key it fetches that page. Without one it
 * loads the list's info and uses its items as the first page. Any Throwable becomes an ErrorResult.
 */
public final class RelatedItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public RelatedItemsLoader(LoadParams request, Continuation completion, DaoTransactionRunner runner) {
        super(2, completion);
        this.source = request;
        // The runner's source field must hold a YoutubeService, because both branches cast it.
        loader = runner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Returns invokeSuspend's value directly, which is the LoadResult of this load.
        return ((RelatedItemsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new RelatedItemsLoader(source, completion, loader);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object loadResult;
        // A failed resume result is rethrown here, outside both try blocks, so it escapes instead
        // of becoming a LoadResult.Error.
        ResultKt.throwOnFailure(result);
        Throwable error;
        try {
            StreamUrl pageKey = (StreamUrl) source.getKey();
            DaoTransactionRunner runner = loader;
            try {
                if (pageKey != null) {
                    RelatedResult page = VideoInfoLoader.getMoreItems((YoutubeService) runner.source, pageKey);
                    loadResult = page.items;
                    ChannelUiKt.checkNotNullResult(loadResult, "getItems(...)");
                    // A null previous key stops loading before this page; nextPage becomes the
                    // next key, and a null one ends appending. Integer.MIN_VALUE is Paging's
                    // count-undefined value for the items before and after the page.
                    LoadResult.Page pageResult = new LoadResult.Page((List) loadResult, null, page.nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    return pageResult;
                } else {
                    // without a page key the first page comes from the items of the list's info
                    VideoInfo info = VideoInfoLoader.load((YoutubeService) runner.source);
                    Object relatedItems = info.relatedItems;
                    ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
                    loadResult = new LoadResult.Page((List) relatedItems, null, info.nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    return loadResult;
                }
            } catch (Throwable e) {
                error = e;
            }
        } catch (Throwable e) {
            error = e;
        }

        // The stack trace is printed only when AppLogger.enabled is set, but the error result is
        // returned either way.
        if (AppLogger.enabled) {
            error.printStackTrace();
        }
        loadResult = new LoadResult.Error(error);
        return loadResult;
    }

    public final LoadParams source;
    public final DaoTransactionRunner loader;
}
