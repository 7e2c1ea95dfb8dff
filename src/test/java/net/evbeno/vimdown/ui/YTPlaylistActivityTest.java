/*
 * Checks that the playlist screen, given only a playlist link, shows the playlist's name and its
 * first page of two items, then the item of the page named by nextPage. Both pages come from a
 * local Catalogue, which answers any other path with 404.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Catalogue;
import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class YTPlaylistActivityTest {
    @Test
    public void showsTwoItemsThenTheNextPage() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            catalogue.put("youtube/playlist/PLfocus.json", """
                    {"name": "Focus", "items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=v1", "name": "First", "uploader": "Lofi Girl", "duration": 61},
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=v2", "name": "Second", "uploader": "Lofi Girl", "duration": 62}],
                     "nextPage": "youtube/pages/more.json"}
                    """);
            // The second page holds one item with a short youtu.be link and no uploader or
            // duration, and names no further page.
            catalogue.put("youtube/pages/more.json", "{\"items\": [{\"type\": \"stream\", \"url\": \"https://youtu.be/v3\", \"name\": \"Third\"}]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTPlaylistActivity.class)
                    .putExtra("key.url", "https://www.youtube.com/playlist?list=PLfocus");
            Robolectric.buildActivity(YTPlaylistActivity.class, intent).setup();

            // "Third" exists only on the second page, so its showing proves the screen followed
            // nextPage; the other checks confirm the name and first page stayed on screen.
            List<String> texts = Screens.waitFor("Third");
            assertTrue(texts.toString(), texts.contains("Focus"));
            assertTrue(texts.toString(), texts.contains("First"));
            assertTrue(texts.toString(), texts.contains("Second"));
            assertTrue(texts.toString(), texts.contains("Third"));
        }
    }
}
