/*
 * Tests the settings screen. It shows the download folder and stores the keep-history toggle so
 * that a new screen starts from the stored value. It also appears as a tab of the main screen and
 * clears search history after confirmation. setUp points settings at a test preferences file and
 * initializes the download manager so the folder is known, and the static search database is
 * closed after each test.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.config.AppSettings;
import app.download.core.DownloadManagerHolder;
import app.download.core.DownloadManagerProxy;
import app.ui.compose2.SearchHistoryTest;

import java.util.List;

import net.evbeno.vimdown.search.SearchDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppSettings.prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The folder shown on screen comes from this proxy, so it must be ready before the
        // activity is built.
        DownloadManagerHolder.proxy.initialize(app);
    }

    @After
    public void closeDatabase() {
        if (SearchDatabase.instance != null) {
            SearchDatabase.instance.close();
            SearchDatabase.instance = null;
        }
    }

    @Test
    public void showsTheDownloadFolderAndKeepsAToggle() {
        Robolectric.buildActivity(SettingActivity.class).setup();
        List<String> texts = ScreenTexts.all();
        // The path is read from the proxy's own value, so the check holds wherever the test folder
        // lives.
        assertTrue(texts.toString(), texts.contains(((java.io.File) DownloadManagerProxy.getInstance().downloadDir.getValue()).getAbsolutePath()));

        ScreenTexts.click("Keep search history");

        // Stored, and a new settings screen starts from the stored value.
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("key.keep_search_history", true));
        // A new screen starts from the stored false, so a second click turns the setting back to
        // true; had it started from the default, the click would leave it false.
        Robolectric.buildActivity(SettingActivity.class).setup();
        ScreenTexts.click("Keep search history");
        assertTrue(AppSettings.isKeepSearchHistory());
    }

    @Test
    public void theMainScreensSettingsTabShowsThem() {
        Robolectric.buildActivity(MainActivity.class).setup();

        ScreenTexts.click("Settings");

        assertTrue(ScreenTexts.all().contains("Keep search history"));
    }

    @Test
    public void clearHistoryEmptiesTheSearchHistory() throws Exception {
        SearchHistoryTest.search("lofi beats");
        Robolectric.buildActivity(SettingActivity.class).setup();

        ScreenTexts.click("Clear search history");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 100 × 20 ms = 2 s for the dialog to close, idling the main looper each round
        // so its posted work runs.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(dialog.isShowing());
        assertEquals(List.of(), SearchHistoryTest.history());
    }
}
