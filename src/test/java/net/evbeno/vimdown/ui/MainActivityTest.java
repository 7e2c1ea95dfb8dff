/*
 * Drives MainActivity under Robolectric against a Catalogue of JSON pages. It checks that the home
 * tab lists trending streams across two pages and that a tap opens the video player, that an empty
 * catalogue leads to a Retry, and that the tab bar switches screens. Each Catalogue is opened with
 * try-with-resources, so it is closed after its test even when an assertion fails. Screens.waitFor
 * blocks until a text is shown and returns the screen's texts at that moment.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.extractor.VideoDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Catalogue;
import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeTabListsTheTrendingStreamsPageByPageAndOpensOne() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // The first page's nextPage is the key of the second entry, so "Jazz 1" appears only
            // after a second page has loaded.
            catalogue.put("youtube/kiosk/trending.json", """
                    {"name": "Trending", "items": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=lofi1", "name": "Lofi 1", "uploader": "Lofi Girl"}],
                     "nextPage": "youtube/pages/trending-2.json"}
                    """);
            catalogue.put("youtube/pages/trending-2.json", """
                    {"items": [{"type": "stream", "url": "https://www.youtube.com/watch?v=jazz1", "name": "Jazz 1"}]}
                    """);
            Robolectric.buildActivity(MainActivity.class).setup();

            // Waiting on the second page's item means the first page's items are also on screen by
            // then.
            List<String> texts = Screens.waitFor("Jazz 1");
            assertTrue(texts.toString(), texts.contains("Lofi 1"));
            assertTrue(texts.toString(), texts.contains("Jazz 1"));

            ScreenTexts.click("Lofi 1");
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(YTVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
            // The started intent carries the tapped stream's VideoDetails under "key.stream".
            assertEquals("https://www.youtube.com/watch?v=lofi1", ((VideoDetails) next.getSerializableExtra("key.stream")).url);
        }
    }

    @Test
    public void homeTabShowsTheFeedsFailureWithARetry() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // Nothing is put into the catalogue, so the feed load fails and the failure view is
            // shown.
            Robolectric.buildActivity(MainActivity.class).setup();

            List<String> texts = Screens.waitFor("Retry");
            assertTrue(texts.toString(), texts.contains("Retry"));
            assertTrue(texts.toString(), texts.contains("Downloads"));
        }
    }

    @Test
    public void tabsSwitchTheScreen() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Waiting for Retry first lets the home tab settle, so the click acts on a screen that
            // has finished loading.
            Screens.waitFor("Retry");

            ScreenTexts.click("Downloads");

            List<String> texts = ScreenTexts.all();
            assertTrue(texts.toString(), texts.contains("No downloads yet"));
            // Retry is missing afterwards, which shows that the home screen was replaced rather
            // than overlaid.
            assertFalse(texts.toString(), texts.contains("Retry"));
        }
    }
}
