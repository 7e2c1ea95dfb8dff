package app.ui.compose2;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import dao.SearchDao;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import app.media4.YoutubeService;
import kotlinx.coroutines.BuildersKt;
import app.feed.ui.RelatedItemsLoader;

/**
 * PagingSource with two modes chosen by the constructor. Both modes run load on Dispatchers.IO.
 */
public final class DaoTransactionRunner extends PagingSource {
    // 0: loads through the DAO, 1: loads through the stream service
    public final int type;
    public final Object source;

    /**
     * The no-arg form selects type 1 and creates its own YoutubeService as the source.
     */
    public DaoTransactionRunner() {
        super();
        type = 1;
        source = new YoutubeService();
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        return null;
    }

    @Override
    public final Object load(LoadParams request, Continuation continuation) {
        switch (type) {
            case 0:
                return BuildersKt.withContext(Dispatchers.getIO(), new ItemsLoaderCoroutine(request, null, this), continuation);
            // Any type other than 0 takes the stream-service path.
            default:
                return BuildersKt.withContext(Dispatchers.getIO(), new RelatedItemsLoader(request, null, this), continuation);
        }
    }

    /**
     * Type 0 keeps the given DAO as its source.
     */
    public DaoTransactionRunner(SearchDao dao) {
        super();
        type = 0;
        this.source = dao;
    }
}
