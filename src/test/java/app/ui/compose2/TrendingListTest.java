package app.ui.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import app.stream.VideoItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class TrendingListTest {
    static LoadResult.Page load(DaoTransactionRunner source, LoadParams params) throws InterruptedException {
        return (LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    @Test
    public void trendingListGivesFirstPageThenNextPage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            catalogue.put("youtube/kiosk/trending.json", """
                    {"name": "Trending", "items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=lofi1", "name": "Lofi 1"}],
                     "nextPage": "youtube/pages/trending-2.json"}
                    """);
            catalogue.put("youtube/pages/trending-2.json", """
                    {"items": [{"type": "stream", "url": "https://www.youtube.com/watch?v=jazz1", "name": "Jazz 1"}]}
                    """);
            DaoTransactionRunner source = new DaoTransactionRunner();

            LoadResult.Page first = load(source, new LoadParams.Refresh(null, 20, false));
            LoadResult.Page next = load(source, new LoadParams.Append(first.getNextKey(), 20, false));

            assertEquals("Lofi 1", ((VideoItem) first.getData().get(0)).name);
            assertEquals("Jazz 1", ((VideoItem) next.getData().get(0)).name);
            assertNull(next.getNextKey());
        }
    }
}
