/*
 * Loads one page of related items for a PlaylistSource in LinkHandler mode and wraps it as a
 * paging LoadResult. A null key means the first page, which RelatedItemsBuilder.forLink reads
 * through the source's service. A non-null key is the StreamUrl of a later page. The extractor
 * chosen for the handler fetches that page, and its items, next page and errors are copied into a
 * new builder. Any Throwable becomes LoadResult.Error, and the stack trace is printed only when
 * logging is enabled.
 */
package app.ui.compose2;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import app.extractor.related.RelatedResult;
import app.extractor.RelatedItems;
import app.extractor.StreamUrl;
import app.extractor.links.LinkHandler;
import app.extractor.related.RelatedItemsBuilder;
import kotlin.jvm.functions.Function2;
import app.logging.AppLogger;
import app.media4.YoutubeService;
import androidx.paging.PagingSource.LoadResult;
import androidx.paging.PagingSource.LoadParams;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadRelatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadParams input;
    public final PlaylistSource source;

    public LoadRelatedCoroutine(LoadParams sourceInput, PlaylistSource playlistSource, Continuation continuation) {
        super(2, continuation);
        this.input = sourceInput;
        this.source = playlistSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRelatedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; the load needs only the params and the source.
        return new LoadRelatedCoroutine(input, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            StreamUrl streamUrl = (StreamUrl) input.getKey();
            PlaylistSource playlistSource = source;
            if (streamUrl == null) {
                RelatedItems forLink = RelatedItemsBuilder.forLink(playlistSource.cache, (LinkHandler) playlistSource.handler);
                List relatedItems = forLink.relatedItems;
                StreamUrl nextPage = forLink.nextPage;

                ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
                // prevKey is null, so paging never loads backward, and a null nextPage ends the
                // list. Integer.MIN_VALUE is the paging library's COUNT_UNDEFINED for itemsBefore
                // and itemsAfter.
                return new LoadResult.Page(relatedItems, null, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
            YoutubeService extractorRegistry = playlistSource.cache;
            Serializable serializable = playlistSource.handler;
            // Later pages go through the extractor for this handler instead of forLink, using the
            // stored StreamUrl as the page to fetch.
            RelatedResult extractResult = extractorRegistry.extractorFor((LinkHandler) serializable).extract(streamUrl);
            LinkHandler linkHandler = (LinkHandler) serializable;
            RelatedItemsBuilder forExtract = new RelatedItemsBuilder(0, linkHandler);
            forExtract.relatedItems = extractResult.items;
            forExtract.nextPage = extractResult.nextPage;
            List list = extractResult.errors;
            // A null errors list is treated as empty, so addAll always receives a collection.
            Collection emptyList = list != null ? (Collection) list : EmptyList.INSTANCE;
            forExtract.errors.addAll(emptyList);
            RelatedItems forExtract2 = forExtract;
            List relatedItems = forExtract2.relatedItems;
            StreamUrl nextPage2 = forExtract2.nextPage;

            ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
            return new LoadResult.Page(relatedItems, null, nextPage2, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Throwable e3) {
            if (AppLogger.enabled) {
                e3.printStackTrace();
            }
            return new LoadResult.Error(e3);
        }
    }
}
