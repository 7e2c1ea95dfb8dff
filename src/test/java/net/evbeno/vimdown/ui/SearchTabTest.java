/*
 * Tests the search tab of the main screen. Hot searches come from a remote config file and recent
 * searches from the history database, newest first; the list is reloaded when the screen comes
 * back, and clearing history empties it. Each test seeds config or history, builds the main
 * activity, clicks the Search tab and waits for texts, then often clicks an entry and checks the
 * started results intent and its query. tearDown drains background loads, clears the config source
 * property and closes the static database so no state crosses tests.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;

import app.ui.compose2.SearchHistoryTest;

import configfetch.FetchHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.evbeno.vimdown.search.SearchDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.ScreenTexts;
import testing.RemoteConfigs;

/** The main screen's search tab (CommonUtils.renderSearchScreen): hot and recent searches open their results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
    @After
    public void tearDown() throws InterruptedException {
        // the history list's loads end (on their own threads) before the next test: a load left
        // behind keeps Compose's global snapshot notices from the next test's screens
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Without this, a later test would still read the config file set here.
        System.clearProperty(FetchHandler.SOURCE_PROPERTY);
        if (SearchDatabase.instance != null) {
            SearchDatabase.instance.close();
            SearchDatabase.instance = null;
        }
    }

    @Test
    public void hotSearchesOfTheConfigAreShownAndOpenTheirResults() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // hot_searches is one comma-separated string, and the test expects each part as its own
        // entry.
        Files.writeString(file.toPath(), "{\"hot_searches\": \"lofi beats,jazz piano\"}");
        // The fetch handler reads its source path from this system property; activate then applies
        // the fetched values.
        System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
        RemoteConfigs.activate();
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenTexts.click("Search");

        List<String> texts = ScreenTexts.waitFor("jazz piano");
        assertTrue(texts.toString(), texts.contains("Hot searches"));
        assertTrue(texts.toString(), texts.contains("lofi beats"));
        ScreenTexts.click("jazz piano");

        assertSearchStarted("jazz piano");
    }

    @Test
    public void recentSearchesOfTheHistoryAreShownNewestFirstAndOpenTheirResults() throws Exception {
        SearchHistoryTest.search("cats");
        SearchHistoryTest.search("dogs");
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenTexts.click("Search");

        List<String> texts = ScreenTexts.waitFor("cats");
        assertTrue(texts.toString(), texts.contains("Recent searches"));
        // cats was recorded before dogs, so newest first puts dogs above cats.
        assertTrue(texts.toString(), texts.indexOf("dogs") < texts.indexOf("cats"));
        ScreenTexts.click("cats");

        assertSearchStarted("cats");
    }

    @Test
    public void aSearchMadeMeanwhileIsListedWhenTheScreenComesBack() throws Exception {
        SearchHistoryTest.search("cats");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenTexts.click("Search");
        ScreenTexts.waitFor("cats");

        // The screen is paused and stopped before the new entry is added, so it only shows up if
        // resuming reloads the list.
        controller.pause().stop();
        SearchHistoryTest.search("dogs");
        controller.restart().start().resume();

        List<String> texts = ScreenTexts.waitFor("dogs");
        // indexOf gives -1 for a missing text, so the >= 0 check keeps an absent dogs from passing
        // the order test.
        assertTrue(texts.toString(), texts.indexOf("dogs") >= 0 && texts.indexOf("dogs") < texts.indexOf("cats"));
    }

    @Test
    public void clearingTheHistoryFromTheTabEmptiesTheRecentSearches() throws Exception {
        SearchHistoryTest.search("cats");
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenTexts.click("Search");
        ScreenTexts.waitFor("cats");

        ScreenTexts.click("Clear search history");
        // Clearing asks for confirmation first; the positive button runs it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> texts = ScreenTexts.all();
        // Clearing finishes off the main thread; this polls up to 100 × 50 ms = 5 s until cats is
        // gone.
        for (int i = 0; i < 100 && texts.contains("cats"); i++) {
            Thread.sleep(50);
            texts = ScreenTexts.all();
        }

        assertFalse(texts.toString(), texts.contains("cats") || texts.contains("Recent searches"));
        // Hot searches stay, which shows that only the recent section went away.
        assertTrue(texts.toString(), texts.contains("Hot searches"));
    }

    private static void assertSearchStarted(String query) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(query, next.getStringExtra(SearchManager.QUERY));
    }
}
