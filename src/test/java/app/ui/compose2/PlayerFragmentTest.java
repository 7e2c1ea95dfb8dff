/*
 * Opens the link panel through PlayerFragment.openPlayer with a DirectExtractor and checks both
 * outcomes. A direct MP4 link lists its format and file name and closes cleanly. An HTML page
 * yields the failure message and two analytics events, one when extraction starts and one when it
 * fails.
 */
package app.ui.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.RuntimeEnvironment;

import app.config.AppSettings;
import app.extractor3.DirectExtractor;

import java.util.List;

import net.evbeno.vimdown.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    @Test
    public void linkPanelShowsTheFormatsOfTheLink() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        // A fully set-up MainActivity hosts the panel as a fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PlayerFragment.openPlayer(activity, "https://cdn.example.com/media/1280x720/Clip.mp4", new DirectExtractor());

        List<String> texts = ScreenTexts.waitFor("MP4 · 1280×720");
        assertTrue(texts.toString(), texts.contains("MP4 · 1280×720"));
        assertTrue(texts.toString(), texts.contains("Clip.mp4"));

        // Close removes the panel, leaving the activity without fragments.
        ScreenTexts.click("Close");
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void linkWithNothingToSaveShowsTheFailure() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // The analytics instance is installed before the panel opens, so the extraction's events
        // are recorded on it.
        AnalyticsHolder.analytics = analytics;

        PlayerFragment.openPlayer(activity, "https://example.com/watch/page.html", new DirectExtractor());

        List<String> texts = ScreenTexts.waitFor("Could not get media from this link.");
        assertTrue(texts.toString(), texts.contains("Could not get media from this link."));
        // The extraction's start and failure are reported.
        AnalyticsHolder.analytics = null;
        List<Pair<String, Bundle>> events = analytics.a.events;
        // The last two events must be the start and then the failure; the failure event is named
        // Extract and carries the link as its source.
        assertEquals("start", events.get(events.size() - 2).second.getString("action"));
        Pair<String, Bundle> failed = events.get(events.size() - 1);
        assertEquals("Extract", failed.first);
        assertEquals("failed", failed.second.getString("action"));
        assertEquals("https://example.com/watch/page.html", failed.second.getString("source"));
    }
}
