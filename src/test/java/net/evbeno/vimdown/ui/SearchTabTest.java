package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;

import app.config.RemoteConfigHelper;
import app.ui.compose2.SearchHistoryTest;

import callbacks.TaskCallback;
import concurrent.InlineExecutor;
import configfetch.FetchHandler;
import fetchtask.FetchContinuation;
import remoteconfig.ActivateContinuation;
import remoteconfig.FirebaseRemoteConfig;
import task.TaskImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import net.evbeno.vimdown.search.SearchDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.ScreenTexts;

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
        System.clearProperty(FetchHandler.SOURCE_PROPERTY);
        if (SearchDatabase.instance != null) {
            SearchDatabase.instance.close();
            SearchDatabase.instance = null;
        }
    }

    @Test
    public void hotSearchesOfTheConfigAreShownAndOpenTheirResults() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        Files.writeString(file.toPath(), "{\"hot_searches\": \"lofi beats,jazz piano\"}");
        System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
        FirebaseRemoteConfig remote = RemoteConfigHelper.firebaseConfig;
        FetchHandler fetchHandler = remote.fetchHandler;
        TaskImpl activated = fetchHandler.fetchedCache.get()
                .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, 0L, new HashMap()))
                .onSuccessTask(InlineExecutor.INSTANCE, new TaskCallback(17))
                .onSuccessTask(remote.executor, new ActivateContinuation(remote));
        for (int i = 0; i < 500 && !activated.isSuccessful() && activated.getException() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
        assertTrue(texts.toString(), texts.indexOf("dogs") < texts.indexOf("cats"));
        ScreenTexts.click("cats");

        assertSearchStarted("cats");
    }

    private static void assertSearchStarted(String query) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(query, next.getStringExtra(SearchManager.QUERY));
    }
}
