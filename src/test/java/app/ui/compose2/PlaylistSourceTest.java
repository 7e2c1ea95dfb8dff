/*
 * Tests the loaders behind the channel and playlist screens, using JSON held in a Catalogue. Each
 * test first runs a metadata loader on the IO dispatcher through run, which fills in the list's
 * own fields. It then pages the list's items with PlaylistSource through load, feeding a page's
 * next key into the following Append load. A channel pages from its tab's LinkHandler, kept in the
 * entry's tags, and a playlist pages from its PlaylistInfo. A playlist marked MIX stops after its
 * first page.
 */
package app.ui.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.paging.PagingSource;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;

import app.extractor.PlaylistInfo;
import app.extractor.links.LinkHandler;
import app.stream.VideoItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import media.info.MediaEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Catalogue;

/** The channel and playlist screens' loaders: the list's own data, then its items page by page. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistSourceTest {
    /**
     * Two streams plus a nextPage key pointing at youtube/pages/more.json; only the playlist test
     * stores that entry.
     */
    static final String TWO_STREAMS = """
            {"items": [
               {"type": "stream", "url": "https://www.youtube.com/watch?v=v1", "name": "First", "duration": 61},
               {"type": "stream", "url": "https://www.youtube.com/watch?v=v2", "name": "Second", "duration": 62}],
             "nextPage": "youtube/pages/more.json"}
            """;

    /** Runs a loader as the screens do: withContext on the IO dispatcher. */
    static Object run(Function2 loader) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BuildersKt.withContext(Dispatchers.getIO(), loader, cont));
    }

    /**
     * Unlike the search test's helper, this casts straight to Page, so an error result fails the
     * test with a ClassCastException.
     */
    static LoadResult.Page load(PagingSource source, LoadParams params) throws InterruptedException {
        return (LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    @Test
    public void channelLoadsItsDataThenTwoItemsOfItsTab() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The channel has one tab, videos, whose items are stored under the channel path plus
            // the tab name.
            catalogue.put("youtube/channel/@chillhop.json",
                    "{\"name\": \"Chill Hop Music\", \"subscriberCount\": 5000, \"description\": \"Beats\", \"tabs\": [\"videos\"]}");
            catalogue.put("youtube/channel/@chillhop/videos.json", TWO_STREAMS);
            String url = "https://www.youtube.com/@chillhop";

            // The entry starts with only a URL and a placeholder name, and the loader returns it
            // filled in from the stored channel data.
            MediaEntry channel = (MediaEntry) run(new PlaylistLoader(new MediaEntry(0, "", url, url, "Chill Hop"), null));
            // The tab's LinkHandler is taken from the first tag the loader put on the entry.
            LoadResult.Page page = load(new PlaylistSource((LinkHandler) channel.tags.get(0)), new LoadParams.Refresh(null, 20, false));

            assertEquals("Chill Hop Music", channel.name);
            // The entry's duration field holds the subscriber count and its source field holds the
            // description.
            assertEquals(5000, channel.duration);
            assertEquals("Beats", channel.source);
            assertEquals(2, page.getData().size());
            assertEquals("Second", ((VideoItem) page.getData().get(1)).name);
        }
    }

    @Test
    public void playlistLoadsTwoItemsThenItsNextPage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The replace puts a name field at the front of the stored object, turning {"items"
            // into {"name": "Focus", "items".
            catalogue.put("youtube/playlist/PLfocus.json", TWO_STREAMS.replace("{\"items\"", "{\"name\": \"Focus\", \"items\""));
            catalogue.put("youtube/pages/more.json", "{\"items\": [{\"type\": \"stream\", \"url\": \"https://youtu.be/v3\", \"name\": \"Third\"}]}");

            PlaylistInfo playlist = (PlaylistInfo) run(new MediaMetadataFetchCoroutine("https://www.youtube.com/playlist?list=PLfocus", null));
            PlaylistSource source = new PlaylistSource(playlist);
            LoadResult.Page first = load(source, new LoadParams.Refresh(null, 20, false));
            // The first page's next key is more.json from TWO_STREAMS. That entry holds the third
            // item and no nextPage, so the key after it is null.
            LoadResult.Page next = load(source, new LoadParams.Append(first.getNextKey(), 20, false));

            assertEquals("Focus", playlist.name);
            assertEquals(2, first.getData().size());
            assertEquals("Third", ((VideoItem) next.getData().get(0)).name);
            assertNull(next.getNextKey());
        }
    }

    @Test
    public void mixEndsAfterItsFirstPage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // Same two items and nextPage, but with type MIX, and nothing is stored for the next
            // page.
            catalogue.put("youtube/playlist/RDmix.json", TWO_STREAMS.replace("{\"items\"", "{\"name\": \"Mix\", \"type\": \"MIX\", \"items\""));

            PlaylistInfo mix = (PlaylistInfo) run(new MediaMetadataFetchCoroutine("https://www.youtube.com/playlist?list=RDmix", null));
            LoadResult.Page first = load(new PlaylistSource(mix), new LoadParams.Refresh(null, 20, false));

            assertEquals(2, first.getData().size());
            // The stored data names a next page, but a mix still gives no next key.
            assertNull(first.getNextKey());
        }
    }
}
