package app.ui.compose2;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import app.analytics.CoroutineResultKt;
import app.collections.EmptyList;
import app.extractor.ExtractResult;
import app.extractor.RelatedItems;
import app.extractor.StreamUrl;
import app.extractor.links.LinkHandler;
import app.extractor.related.RelatedItemsBuilder;
import app.function.TwoArgFunction;
import app.logging.AppLogger;
import app.media4.ExtractorRegistry;
import app.paging.ErrorResult;
import app.paging.RelatedResult;
import app.paging.SourceInput;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import coroutines.Continuation;
import coroutines.core.CoroutineScope;
import coroutines.impl.SuspendLambdaBase;

/**
 * Loads one page of related items, running on the default dispatcher when started by
 * PlaylistSource.load. Only a PlaylistSource built from a LinkHandler creates it, so the handler
 * casts to LinkHandler hold.
 */
public final class LoadRelatedCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final SourceInput input;
    public final PlaylistSource source;

    public LoadRelatedCoroutine(SourceInput sourceInput, PlaylistSource playlistSource, Continuation continuation) {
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
        return new LoadRelatedCoroutine(input, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        try {
            StreamUrl streamUrl = (StreamUrl) input.load();
            PlaylistSource playlistSource = source;
            // A null page key means the first page, which comes from forLink. Later pages are
            // extracted from the given stream URL.
            if (streamUrl == null) {
                RelatedItems forLink = RelatedItemsBuilder.forLink(playlistSource.cache, (LinkHandler) playlistSource.handler);
                List relatedItems = forLink.title;
                StreamUrl nextPage = forLink.thumbnail;

                ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
                return new RelatedResult(relatedItems, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
            ExtractorRegistry extractorRegistry = playlistSource.cache;
            Serializable serializable = playlistSource.handler;
            ExtractResult extractResult = extractorRegistry.find((LinkHandler) serializable).extract(streamUrl);
            LinkHandler linkHandler = (LinkHandler) serializable;
            RelatedItemsBuilder forExtract = new RelatedItemsBuilder(0, linkHandler);
            forExtract.title = extractResult.items;
            forExtract.thumbnail = extractResult.nextPage;
            List list = extractResult.extraItems;
            // Null extra items are replaced by an empty list, so addAll always receives a
            // collection.
            Collection emptyList = list != null ? (Collection) list : EmptyList.INSTANCE;
            forExtract.list.addAll(emptyList);
            RelatedItems forExtract2 = forExtract;
            List relatedItems = forExtract2.title;
            StreamUrl nextPage2 = forExtract2.thumbnail;

            ChannelUiKt.checkNotNullResult(relatedItems, "getRelatedItems(...)");
            return new RelatedResult(relatedItems, nextPage2, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Throwable e3) {
            // Any failure becomes an ErrorResult instead of propagating. The stack trace is
            // printed only when logging is enabled.
            if (AppLogger.enabled) {
                e3.printStackTrace();
            }
            return new ErrorResult(e3);
        }
    }
}
