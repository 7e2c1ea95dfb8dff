package app.feed.ui;

import app.analytics.CoroutineResultKt;
import app.function.TwoArgFunction;
import app.media4.MediaClient;
import app.suspend.SuspendLambdaBase;
import app.ui.compose2.DaoTransactionRunner;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import coroutines.Continuation;
import debug.AppLogger;
import extractor.ItemsPage;
import extractor.PageKey;
import extractor.VideoInfo;
import java.util.List;
import loader.VideoInfoLoader;
import loading.ErrorResult;
import loading.PageRequest;
import loading.PageResult;
import scope.CoroutineScope;

/**
 * Paging source load. With a page key it fetches that page. Without one it loads the video info
 * and uses its related items as the first page. Any Throwable becomes an ErrorResult.
 */
public final class RelatedItemsLoader extends SuspendLambdaBase implements TwoArgFunction {
    public RelatedItemsLoader(PageRequest request, Continuation completion, DaoTransactionRunner runner) {
        super(2, completion);
        this.source = request;
        loader = runner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a copy bound to the given completion and runs it at once, returning the
        // PageResult or ErrorResult directly.
        return ((RelatedItemsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new RelatedItemsLoader(source, completion, loader);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object loadResult;
        CoroutineResultKt.throwOnFailure(result);
        Throwable error;
        try {
            PageKey pageKey = (PageKey) source.getKey();
            DaoTransactionRunner runner = loader;
            try {
                if (pageKey != null) {
                    ItemsPage page = ((MediaClient) runner.dao).service().pager().fetch(pageKey);
                    loadResult = page.items;
                    // A null item list fails this check and ends up as an ErrorResult.
                    ChannelUiKt.checkNotNullResult(loadResult, "getItems(...)");
                    // Both branches pass Integer.MIN_VALUE for the two trailing arguments.
                    PageResult pageResult = new PageResult((List) loadResult, page.nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    return pageResult;
                } else {
                    // without a page key the first page comes from the related items of the video
                    VideoInfo info = VideoInfoLoader.load((MediaClient) runner.dao);
                    Object relatedItems = info.relatedItems;
                    ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
                    loadResult = new PageResult((List) relatedItems, info.nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    return loadResult;
                }
            } catch (Throwable e) {
                error = e;
            }
        } catch (Throwable e) {
            error = e;
        }

        // The stack trace prints only when AppLogger.enabled, but the ErrorResult is returned
        // either way.
        if (AppLogger.enabled) {
            error.printStackTrace();
        }
        loadResult = new ErrorResult(error);
        return loadResult;
    }

    public final PageRequest source;
    public final DaoTransactionRunner loader;
}
