/*
 * Runs the whole path from a direct video link to a file on disk. The player panel lists the
 * link's format, and tapping it opens the format sheet with the file's name and size. Confirming
 * starts a download served by a local SiteServer. The test then polls the download manager until
 * the task completes and compares the saved bytes with what the site sent.
 */
package app.ui.compose2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.config.AppSettings;
import app.download.core.DownloadManagerHolder;
import app.extractor3.DirectExtractor;

import download.DownloadInfo;
import download.DownloadStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.evbeno.vimdown.ui.MainActivity;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import testing.ScreenTexts;
import testing.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class FormatDownloadTest {
    @Test
    public void formatSheetConfirmDownloadsTheFormat() throws Exception {
        // Fills 20,000 bytes with the pattern (i * 7) mod 256, so a truncated or reordered file
        // fails the byte comparison; 20,000 / 1,024 = 19.53, which the sheet shows as 19.5 KB.
        byte[] video = new byte[20_000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        // The site first: its trust store is written before the download client is built.
        try (SiteServer ignored = new SiteServer(request -> new MockResponse().setBody(new Buffer().write(video)))) {
            l7.t_2.b.clear();
            Application app = RuntimeEnvironment.getApplication();
            AppSettings.prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE);
            DownloadManagerHolder.proxy.initialize(app);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            // The panel is opened straight on the direct link, with no clipboard or foreground
            // chain involved.
            PlayerFragment.openPlayer(activity, "https://cdn.example.com/media/1280x720/Clip.mp4", new DirectExtractor());
            ScreenTexts.waitFor("MP4 · 1280×720");
            // The format opens the format sheet (that format selected, its size asked of the site);
            // the sheet's confirm starts the download.
            ScreenTexts.click("MP4 · 1280×720");
            ScreenTexts.waitFor("Clip.mp4 · 19.5 KB");
            ScreenTexts.click("Download");

            // The task list may still be empty right after the click, so the loop polls for up to
            // 30 seconds. Each pass drains the main looper so queued work runs and fetches the
            // list again.
            List<DownloadInfo> tasks = (List<DownloadInfo>) DownloadManagerHolder.proxy.getTasks();
            long end = System.currentTimeMillis() + 30_000;
            while (tasks.isEmpty() || tasks.get(0).getStatus() != DownloadStatus.COMPLETED) {
                assertTrue("download did not finish", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                tasks = (List<DownloadInfo>) DownloadManagerHolder.proxy.getTasks();
            }
            // The saved file keeps the link's own file name.
            assertTrue(tasks.get(0).filepath, tasks.get(0).filepath.endsWith("/Clip.mp4"));
            assertArrayEquals(video, Files.readAllBytes(new File(tasks.get(0).filepath).toPath()));
            // Confirming the download also closed the panel, leaving no fragments.
            assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        }
    }
}
