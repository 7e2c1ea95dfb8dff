/*
 * Checks that the channel screen, opened with only a list item's link and name, fetches the
 * channel's details and its videos tab from a local Catalogue and shows both. The entries are put
 * before the activity is built, since loading may start during setup.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import media.info.MediaEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class YTChannelActivityTest {
    @Test
    public void showsTheChannelAndItsVideos() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The channel entry lists one tab, "videos", and a subscriberCount of 5000 that the
            // test expects to read "5,000 subscribers".
            catalogue.put("youtube/channel/@chillhop.json",
                    "{\"name\": \"Chill Hop Music\", \"subscriberCount\": 5000, \"description\": \"Beats to study to\", \"tabs\": [\"videos\"]}");
            catalogue.put("youtube/channel/@chillhop/videos.json", """
                    {"items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=v1", "name": "Sunday Morning", "duration": 61},
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=v2", "name": "Rainy Night", "duration": 62}]}
                    """);
            String url = "https://www.youtube.com/@chillhop";
            // As a list item opens it: the channel's link and the name the list knows.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTChannelActivity.class)
                    .putExtra("key.channel", new MediaEntry(0, "", url, url, "Chill Hop"));
            Robolectric.buildActivity(YTChannelActivity.class, intent).setup();

            // "Rainy Night" is the last video of the tab, so the checks run on the texts read once
            // it is awaited; each failure message prints the whole list.
            List<String> texts = Screens.waitFor("Rainy Night");
            // "Chill Hop Music" comes only from the fetched entry, not from the item's "Chill
            // Hop", so it proves the channel was loaded.
            assertTrue(texts.toString(), texts.contains("Chill Hop Music"));
            assertTrue(texts.toString(), texts.contains("5,000 subscribers"));
            assertTrue(texts.toString(), texts.contains("Beats to study to"));
            assertTrue(texts.toString(), texts.contains("Sunday Morning"));
            assertTrue(texts.toString(), texts.contains("Rainy Night"));
        }
    }
}
