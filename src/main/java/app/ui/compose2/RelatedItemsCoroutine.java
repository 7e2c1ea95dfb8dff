/*
 * Loads one page of a playlist's items as a coroutine for a PlaylistSource. The key is cast to
 * StreamUrl; on the non-null path the playlist URL is turned into a handler by
 * LinkResolver.PLAYLIST, the YoutubeService extractor for it extracts that page, and its nextPage
 * becomes the next key. The key read and the loading share one labelled block, so an exception
 * from either exits to a single path that returns LoadResult.Error.
 */
package app.ui.compose2;

import java.io.Serializable;
import java.util.List;

import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import app.extractor.PlaylistInfo;
import app.extractor.StreamUrl;
import app.extractor.related.RelatedResult;
import app.logging.AppLogger;
import app.media4.YoutubeService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.links.LinkResolver;

/**
 * Paging load of a PlaylistSource built from a PlaylistInfo: a null key builds the first page from the info, and any other key is fetched
 * from the service.
 */
public final class RelatedItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadParams $key;
    public final PlaylistSource $pagingSource;

    public RelatedItemsCoroutine(LoadParams key, PlaylistSource $pagingSource2, Continuation $completion) {
        super(2, $completion);
        this.$key = key;
        this.$pagingSource = $pagingSource2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it, carrying the key and source over.
        return ((RelatedItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $result, Continuation continuation) {
        return new RelatedItemsCoroutine(this.$key, this.$pagingSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error;
        load: {
            StreamUrl page;
            try {
                // A key of another type throws ClassCastException here, which also ends as an
                // Error.
                page = (StreamUrl) this.$key.getKey();
            } catch (Throwable e) {
                error = e;
                break load;
            }
            PlaylistSource source = this.$pagingSource;
            try {
                if (page == null) {
                    // the first page comes from the info object itself
                    Serializable info = source.handler;
                    // A next page is offered only for a normal playlist; otherwise the first page
                    // is also the last.
                    StreamUrl nextPage = ((PlaylistInfo) info).type == PlaylistInfo.NORMAL ? ((PlaylistInfo) info).nextPage : null;
                    List relatedItems = ((PlaylistInfo) source.handler).relatedItems;
                    // The previous key is always null, so Paging asks for no pages before this
                    // one; Integer.MIN_VALUE marks the counts before and after as undefined.
                    return new LoadResult.Page(relatedItems, null, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                }
                YoutubeService service = source.cache;
                String url = ((PlaylistInfo) source.handler).url;
                RelatedResult itemsPage = service.extractorFor(LinkResolver.PLAYLIST.fromUrl(url)).extract(page);
                List items = itemsPage.items;
                // A null nextPage tells Paging that this was the last page.
                StreamUrl nextPage = itemsPage.nextPage;
                return new LoadResult.Page(items, null, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
            } catch (Throwable e) {
                error = e;
            }
        }
        // Reached only after a caught exception, since both success paths return inside the block.
        if (AppLogger.enabled) {
            error.printStackTrace();
        }
        return new LoadResult.Error(error);
    }
}
