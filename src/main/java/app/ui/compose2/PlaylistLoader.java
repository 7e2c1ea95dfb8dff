package app.ui.compose2;

import java.util.Collections;

import app.analytics.CoroutineResultKt;
import app.media4.MediaClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.info.MediaEntry;
import media.links.LinkResolver;
import media.reader.PageReader;

/**
 * Loads a playlist page and builds a MediaEntry from it. invoke runs the body directly and returns
 * the built entry.
 */
public final class PlaylistLoader extends SuspendLambda implements Function2 {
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
        CoroutineResultKt.throwOnFailure(result);
        // Uses a new client per run, so nothing is shared between loads.
        MediaClient mediaService = new MediaClient();
        String string = this.playlist.pageUrl;
        PageReader pageReader = mediaService.openReader(LinkResolver.INSTANCE.fromUrl(string));
        // The page is fetched first. The reads up to the constructor have no catch, so any failure
        // among them propagates and no entry is returned.
        pageReader.fetchPage();
        int id = pageReader.service.serviceId;
        String title = pageReader.getTitle();
        String author = pageReader.getAuthor();
        String imageUrl = pageReader.page.imageUrl;
        String description = pageReader.getDescription();
        MediaEntry element = new MediaEntry(id, title, author, imageUrl, description);
        // every optional field is read on its own, failures are collected on the entry
        try {
            element.genres = pageReader.getGenres();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.actors = pageReader.getActors();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.getThumbnail();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.duration = pageReader.getDuration();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.source = pageReader.getSource();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            Collections.emptyList();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.getTextContent();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            element.tags = pageReader.getTags();
        } catch (Exception e) {
            element.addError(e);
        }
        try {
            pageReader.getRating();
        } catch (Exception e) {
            element.addError(e);
        }
        // The entry is returned even when every optional read failed. Its collected errors are the
        // only sign of that.
        return element;
    }
}
