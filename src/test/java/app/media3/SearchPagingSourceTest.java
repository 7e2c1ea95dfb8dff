/*
 * Drives SearchPagingSource against fixed JSON pages held in a Catalogue. It checks that a
 * search's first page becomes typed list items, that its nextPage key loads the following page,
 * and that a search with no stored answer yields an error result instead of a page. Each test
 * opens the catalogue in try-with-resources, so its entries exist only while the source loads.
 */
package app.media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;

import app.stream.VideoItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import media.info.TimedMediaEntry;
import playlist.PlaylistEntry;
import search.SearchType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class SearchPagingSourceTest {
    /**
     * Bridges the suspending load to plain JUnit: runBlocking parks the test thread until the
     * coroutine finishes and returns whatever LoadResult it produced, page or error.
     */
    static LoadResult load(SearchPagingSource source, LoadParams params) throws InterruptedException {
        return (LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    @Test
    public void searchGivesFirstPageThenNextPage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // This entry pairs the ALL search type with the query text "lofi beats" as passed to
            // the source below; its nextPage value names the second stored entry, which is what
            // the Append load reaches.
            catalogue.put("youtube/search/all/lofi beats.json", """
                    {"items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=lofi1", "name": "Lofi 1",
                        "uploader": "Chill Hop", "duration": 3600, "viewCount": 1200},
                       {"type": "channel", "url": "https://www.youtube.com/@chillhop", "name": "Chill Hop",
                        "subscriberCount": 5000}],
                     "nextPage": "youtube/pages/lofi-2.json"}
                    """);
            catalogue.put("youtube/pages/lofi-2.json", """
                    {"items": [{"type": "playlist", "url": "https://www.youtube.com/playlist?list=PLlofi",
                                "name": "Lofi mix", "streamCount": 40}]}
                    """);
            SearchPagingSource source = new SearchPagingSource("lofi beats", SearchType.ALL);

            // Refresh with a null key asks for the first page, 20 is the requested load size and
            // false turns placeholders off; the Append then feeds back the first page's next key.
            LoadResult.Page first = (LoadResult.Page) load(source, new LoadParams.Refresh(null, 20, false));
            LoadResult.Page next = (LoadResult.Page) load(source, new LoadParams.Append(first.getNextKey(), 20, false));

            assertEquals(2, first.getData().size());
            assertEquals("Chill Hop", ((VideoItem) first.getData().get(0)).uploaderName);
            // The channel's subscriberCount of 5000 ends up in the entry's size field.
            assertEquals(5000, ((TimedMediaEntry) first.getData().get(1)).size);
            assertEquals(1, next.getData().size());
            assertEquals("Lofi mix", ((PlaylistEntry) next.getData().get(0)).name);
            // The second stored entry has no nextPage, so paging ends with a null key.
            assertNull(next.getNextKey());
        }
    }

    @Test
    public void failedSearchGivesErrorResult() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // Nothing is stored for this query, so the load fails, and the source reports it as
            // LoadResult.Error rather than letting an exception reach the test.
            LoadResult result = load(new SearchPagingSource("nothing", SearchType.VIDEOS), new LoadParams.Refresh(null, 20, false));

            assertTrue(result instanceof LoadResult.Error);
        }
    }
}
