/*
 * Reads a page for the stored entry's URL through a new YoutubeService reader and builds a fresh
 * MediaEntry from what the reader reports. invoke builds a copy bound to the continuation and
 * returns the value of invokeSuspend. The body has no suspension point, so any waiting inside
 * fetchPage happens on the thread that runs it.
 */
package app.ui.compose2;

import java.util.Collections;

import kotlin.ResultKt;
import app.media4.YoutubeService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.info.MediaEntry;
import media.links.LinkResolver;
import media.reader.PageReader;

/**
 * Loads a channel page and builds the channel's MediaEntry from it. invoke runs the body directly and returns
 * the built entry.
 */
public final class PlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaEntry playlist;

    public PlaylistLoader(MediaEntry playlist, Continuation continuation) {
        super(2, continuation);
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaylistLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistLoader(this.playlist, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        YoutubeService mediaService = new YoutubeService();
        String string = this.playlist.url;
        // Nothing from here through the constructor is caught: an exception from the URL lookup,
        // fetchPage or the five getters below ends the call with no entry.
        PageReader pageReader = mediaService.openReader(LinkResolver.INSTANCE.fromUrl(string));
        pageReader.fetchPage();
        int id = pageReader.service.serviceId;
        String title = pageReader.getId();
        String author = pageReader.getUrl();
        String imageUrl = pageReader.link.originalUrl;
        String description = pageReader.getName();
        // The constructor slots receive, in order, the service id, getId, getUrl, the link's
        // original URL and getName.
        MediaEntry element = new MediaEntry(id, title, author, imageUrl, description);
        // every optional field is read on its own, failures are collected on the entry
        try {
            element.genres = pageReader.getAvatars();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.actors = pageReader.getBanners();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.getFeedUrl();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            // If getSubscriberCount throws, duration is not assigned here and only the error is
            // added to the entry.
            element.duration = pageReader.getSubscriberCount();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.source = pageReader.getDescription();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            Collections.emptyList();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.getParentChannelName();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            // The tabs go to tags; a failure here, like those above, does not stop the reads that
            // follow.
            element.tags = pageReader.getTabs();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.isVerified();
        } catch (Exception e) {
            element.addError(e);
        }
        // The entry is returned even when some optional reads failed, so a partial entry differs
        // from a complete one only by the errors added to it.
        return element;
    }
}
