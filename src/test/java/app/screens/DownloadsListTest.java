/*
 * Runs the downloads tab end to end on Robolectric, with real download tasks fetching files from a
 * local MockWebServer. The tests drive the tab's filter menu, open a finished song, delete a task
 * through its menu and confirmation dialog, and retry a failed task. setUp wires the shared static
 * app state and the server's dispatcher. Each test starts downloads with download and blocks in
 * waitUntil until they reach the wanted status. Only then does it open the tab, so the list
 * already shows final states.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.config.AppSettings;
import app.download.core.DownloadManagerHolder;
import appstate.AppContext;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import download.DownloadStatus;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import net.evbeno.vimdown.ui.MainActivity;
import net.evbeno.vimdown.ui.MusicPlayerActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.ScreenTexts;

/** The downloads tab: its filter, opening a file, deleting and retrying, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets a fresh port and fresh URLs
     * built from it.
     */
    private final MockWebServer server = new MockWebServer();
    /** Requests answered with an error before the files are served. */
    private final AtomicInteger failures = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        l7.t_2.b.clear();
        Application app = RuntimeEnvironment.getApplication();
        // These are static fields that outlive one test in the same process, so they are assigned
        // again before the download manager is initialized for this test.
        AppContext.application = app;
        AppSettings.prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE);
        DownloadManagerHolder.proxy.initialize(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getAndDecrement returns the count before lowering it. With the counter at 3, the
                // first three requests get HTTP 500 and the fourth is served. At 0 it returns 0,
                // the check fails and every request is served while the counter keeps dropping
                // below zero.
                if (failures.getAndDecrement() > 0) {
                    return new MockResponse().setResponseCode(500);
                }
                // Every served file has the same 4,000 zero bytes, whatever its name or type.
                return new MockResponse().setBody(new Buffer().write(new byte[4_000]));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a task from the manager's default settings, points it at /media/<filename> on the
     * local server and starts it at once; the returned task is the live object whose status the
     * tests poll.
     */
    private DownloadInfo download(String filename, String mimeType) {
        DownloadInfoBuilder builder = DownloadManagerHolder.proxy.getSettings();
        builder.source = server.url("/media/" + filename).toString();
        builder.filename = filename;
        builder.mimeType = mimeType;
        DownloadInfo task = builder.build();
        DownloadManagerHolder.proxy.start(task);
        return task;
    }

    /**
     * Polls the condition for up to 30 seconds. Each pass drains the main looper so posted status
     * and UI work runs, then sleeps 20 ms so download threads can progress; past the deadline the
     * assertion fails the test.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Creates and fully starts MainActivity, then switches to the Downloads tab by clicking its
     * label.
     */
    private static MainActivity downloadsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenTexts.click("Downloads");
        return activity;
    }

    @Test
    public void filterShowsOneKindAndACompletedSongOpensInTheMusicPlayer() throws Exception {
        DownloadInfo clip = download("clip.mp4", "video/mp4");
        DownloadInfo song = download("song.m4a", "audio/mp4");
        DownloadInfo photo = download("photo.jpg", "image/jpeg");
        // All three must have finished before the tab opens, so each row shows the Completed
        // state.
        waitUntil(() -> clip.getStatus() == DownloadStatus.COMPLETED && song.getStatus() == DownloadStatus.COMPLETED
                && photo.getStatus() == DownloadStatus.COMPLETED);
        MainActivity activity = downloadsTab();
        ScreenTexts.waitFor("Completed");

        // The filter button shows the current choice followed by ▾, so after Video is picked its
        // label reads "Video ▾", and that is what is clicked next.
        ScreenTexts.click("All ▾");
        ScreenTexts.click("Video");
        List<String> texts = ScreenTexts.waitFor("clip.mp4");
        assertTrue(texts.toString(), texts.contains("clip.mp4"));
        assertFalse(texts.toString(), texts.contains("song.m4a") || texts.contains("photo.jpg"));

        ScreenTexts.click("Video ▾");
        ScreenTexts.click("Music");
        texts = ScreenTexts.waitFor("song.m4a");
        assertTrue(texts.toString(), texts.contains("song.m4a"));
        assertFalse(texts.toString(), texts.contains("clip.mp4") || texts.contains("photo.jpg"));

        ScreenTexts.click("song.m4a");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), started.getComponent().getClassName());
        // Opening the song hands exactly one media item to the music player.
        assertEquals(1, started.getParcelableArrayExtra("key.medias").length);
    }

    @Test
    public void deleteFromTheListRemovesTheTaskAndItsFile() throws Exception {
        DownloadInfo clip = download("gone.mp4", "video/mp4");
        waitUntil(() -> clip.getStatus() == DownloadStatus.COMPLETED);
        assertTrue(new File(clip.filepath).exists());
        downloadsTab();
        ScreenTexts.waitFor("gone.mp4");

        // The ⋮ button opens the row's menu; Delete asks for confirmation, and the dialog's
        // positive button carries it out.
        ScreenTexts.click("⋮");
        ScreenTexts.click("Delete");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both the task list entry and the file on disk must be gone, and removal may finish
        // later, hence the wait.
        waitUntil(() -> DownloadManagerHolder.proxy.getTasks().isEmpty() && !new File(clip.filepath).exists());
        ScreenTexts.waitFor("No downloads yet");
        assertFalse(ScreenTexts.all().contains("gone.mp4"));
    }

    @Test
    public void retryFromTheListDownloadsAFailedTask() throws Exception {
        // With 1,000 failures queued, every request made before the counter is reset gets HTTP
        // 500, so the task ends FAILED.
        failures.set(1_000);
        DownloadInfo clip = download("retried.mp4", "video/mp4");
        waitUntil(() -> clip.getStatus() == DownloadStatus.FAILED);
        downloadsTab();
        ScreenTexts.waitFor("Failed");

        // Clearing the counter before clicking Retry lets the retried request be served.
        failures.set(0);
        ScreenTexts.click("Retry");

        waitUntil(() -> clip.getStatus() == DownloadStatus.COMPLETED);
        assertTrue(new File(clip.filepath).exists());
        ScreenTexts.waitFor("Completed");
    }
}
