/*
 * Runs as a coroutine body. Each invoke builds a fresh instance through create and runs
 * invokeSuspend, which fetches the page for mediaUrl, reads its name and fields, and returns a
 * PlaylistInfo. The body has no suspension point, so it finishes within one call. Failures while
 * resolving the URL, in fetchPage, in getName or in ChannelUiKt.extractRelated are not caught and
 * end the call; each other field read sits in its own try block. Related items and the next page
 * are filled in last.
 */
package app.ui.compose2;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.extractor.handler.MediaLink;
import app.extractor.links.LinkHandler;
import media.links.LinkResolver;
import app.extractor.related.RelatedResult;
import app.media4.YoutubeService;
import app.extractor.stream.MediaExtractor;
import app.extractor.PlaylistInfo;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

/**
 * Builds a PlaylistInfo for mediaUrl. Failures of single fields are recorded on the result instead of
 * ending the call.
 */
public final class MediaMetadataFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each new instance by create, so every run fetches the same URL.
     */
    public final String mediaUrl;

    public MediaMetadataFetchCoroutine(String string, Continuation continuation) {
        super(2, continuation);
        this.mediaUrl = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MediaMetadataFetchCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new MediaMetadataFetchCoroutine(this.mediaUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before the extractor is built.
        ResultKt.throwOnFailure(object);
        // LinkResolver.PLAYLIST turns the URL into a link, and YoutubeService picks the extractor
        // for it. fetchPage then runs once, before any getter on that extractor is called.
        MediaExtractor extractor = new YoutubeService().extractorFor(LinkResolver.PLAYLIST.fromUrl(this.mediaUrl));
        extractor.fetchPage();
        int serviceId = extractor.service.serviceId;
        MediaLink link = extractor.link;
        LinkHandler linkDetail = (LinkHandler) link;
        String name = extractor.getName();
        PlaylistInfo info = new PlaylistInfo(serviceId, linkDetail, name);
        // Starts as an empty string, so a failed getDescription still leaves description non-null.
        info.description = "";
        Collections.emptyList();
        Collections.emptyList();
        Collections.emptyList();
        Collections.emptyList();
        // Failures of optional fields are collected apart from the others
        ArrayList optionalErrors = new ArrayList<>();
        try {
            info.url = link.url;
        } catch (Exception e) {
            info.addError(e);
        }
        try {
            info.type = extractor.getType();
        } catch (Exception e) {
            info.addError(e);
        }
        try {
            extractor.getThumbnail();
        } catch (Exception e) {
            info.addError(e);
        }
        try {
            extractor.getDuration();
        } catch (Exception e) {
            info.addError(e);
        }
        try {
            extractor.getUploader();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            info.description = extractor.getDescription();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            extractor.getUploaderUrl();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            extractor.getLikes();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            extractor.getDislikes();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            extractor.getViews();
        } catch (Exception e) {
            optionalErrors.add(e);
        }
        try {
            Collections.emptyList();
        } catch (Exception e) {
            info.addError(e);
        }
        try {
            info.tags = extractor.getTags();
        } catch (Exception e) {
            info.addError(e);
        }
        // Optional failures join info.errors only when other errors were already recorded or when
        // fewer than three optional reads failed. For example, two failures with no other errors
        // are added, while three failures with no other errors are dropped and info.errors stays
        // empty.
        if (!optionalErrors.isEmpty()) {
            ArrayList errors = info.errors;
            if (!errors.isEmpty() || optionalErrors.size() < 3) {
                errors.addAll(optionalErrors);
            }
        }
        // Runs after all field reads, so it receives info with its errors, description and tags
        // already set. Its result supplies relatedItems and nextPage.
        RelatedResult related = ChannelUiKt.extractRelated(info, extractor);
        info.relatedItems = related.items;
        info.nextPage = related.nextPage;
        return info;
    }
}
