/*
 * Paging source whose loads run on the default dispatcher through withContext, suspending the
 * caller until the page is built. load passes the LoadParams and this source to a coroutine chosen
 * by mode, which reads handler and cache from the source and returns the page.
 */
package app.ui.compose2;

import java.io.Serializable;

import kotlinx.coroutines.BuildersKt;
import app.extractor.links.LinkHandler;
import app.extractor.PlaylistInfo;
import app.media4.YoutubeService;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.PagingSource.LoadParams;
import app.ui3.ChannelUiKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

/**
 * mode is fixed by the constructor: 0 for a LinkHandler, loaded by LoadRelatedCoroutine, and 1 for
 * a PlaylistInfo, loaded by RelatedItemsCoroutine. Each source owns its own YoutubeService.
 */
public final class PlaylistSource extends PagingSource {
    public final YoutubeService cache;
    /**
     * Holds either a LinkHandler or a PlaylistInfo to match mode; the loaders cast it accordingly.
     */
    public final Serializable handler;
    public final int mode;

    public PlaylistSource(LinkHandler linkHandler) {
        super();
        this.mode = 0;
        ChannelUiKt.requireParameter(linkHandler, "linkHandler");
        this.handler = linkHandler;
        this.cache = new YoutubeService();
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        return null;
    }

    @Override
    public final Object load(LoadParams sourceInput, Continuation cf) {
        // Any mode other than 0 goes to RelatedItemsCoroutine.
        switch (mode) {
            case 0:
                return BuildersKt.withContext(Dispatchers.getDefault(), new LoadRelatedCoroutine(sourceInput, this, null), cf);
            default:
                return BuildersKt.withContext(Dispatchers.getDefault(), new RelatedItemsCoroutine(sourceInput, this, null), cf);
        }
    }

    public PlaylistSource(PlaylistInfo playlist) {
        super();
        this.mode = 1;
        ChannelUiKt.requireParameter(playlist, "playlist");
        this.handler = playlist;
        this.cache = new YoutubeService();
    }
}
