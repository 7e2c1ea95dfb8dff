package app.ui.compose2;

import java.io.Serializable;

import app.common.ActivityNames;
import app.extractor.links.LinkHandler;
import app.extractor.playlist.Playlist;
import app.media4.ExtractorRegistry;
import app.paging.SourceBase;
import app.paging.SourceEvent;
import app.paging.SourceInput;
import app.ui3.ChannelUiKt;
import coroutines.core.DefaultDispatcher;
import coroutines.impl.ContinuationImpl;

/**
 * mode is fixed by the constructor: 0 for a LinkHandler, loaded by LoadRelatedCoroutine, and 1 for
 * a Playlist, loaded by LogSink. Each source owns its own ExtractorRegistry.
 */
public final class PlaylistSource extends SourceBase {
    public final ExtractorRegistry cache;
    public final Serializable handler;
    public final int mode;

    public PlaylistSource(LinkHandler linkHandler) {
        super();
        this.mode = 0;
        ChannelUiKt.requireParameter(linkHandler, "linkHandler");
        this.handler = linkHandler;
        this.cache = new ExtractorRegistry();
    }

    /**
     * Every source event is ignored.
     */
    @Override
    public final void onEvent(SourceEvent event) {
    }

    @Override
    public final Object load(SourceInput sourceInput, ContinuationImpl cf) {
        switch (mode) {
            case 0:
                // Loading runs on the default dispatcher, and the caller suspends until the page
                // result is ready.
                return ActivityNames.withContext(cf, DefaultDispatcher.DEFAULT, new LoadRelatedCoroutine(sourceInput, this, null));
            default:
                return ActivityNames.withContext(cf, DefaultDispatcher.DEFAULT, new LogSink(sourceInput, this, null));
        }
    }

    public PlaylistSource(Playlist playlist) {
        super();
        this.mode = 1;
        ChannelUiKt.requireParameter(playlist, "playlist");
        this.handler = playlist;
        this.cache = new ExtractorRegistry();
    }
}
