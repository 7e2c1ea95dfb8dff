package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.AppSettings;
import app.download.core.DownloadManagerHolder;
import app.ui3.ChannelUiKt;
import app.util.CoroutineLauncher;
import configfetch.FetchHandler;
import download.DownloadInfo;
import download.DownloadStatus;
import kotlinx.coroutines.Job;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.RemoteConfigs;

/** The upgrade check App.onCreate launches, with upgrade_config from the remote-config file. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {
    private static final byte[] APK = "PK\u0003\u0004 not really an apk, but bytes with an md5".getBytes();

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // App.onCreate has run (preferences, the download manager, its own check).
        app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setBody(new Buffer().write(APK)));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // The activated config outlives the test, as on a device: the next start gets none.
        System.clearProperty(FetchHandler.SOURCE_PROPERTY);
        RemoteConfigs.activate();
        server.shutdown();
    }

    /** Serves the config as the remote-config file, fetches and activates it, then runs the check. */
    private void runCheck(String version, String type, String md5) throws Exception {
        JSONObject config = new JSONObject().put("version", version).put("type", type).put("max_show_times", 3)
                .put("md5", md5).put("address", server.url("/files/app.apk").toString())
                .put("features", new JSONObject().put("en", "Faster downloads"));
        File file = temp.newFile("remote-config.json");
        Files.writeString(file.toPath(), new JSONObject().put("upgrade_config", config).toString());
        System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
        RemoteConfigs.activate();

        Job check = CoroutineLauncher.launch(new UpgradeCheckCoroutine(app, null));
        waitUntil(check::isCompleted);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    private static String readText(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static List<DownloadInfo> tasks() {
        return (List<DownloadInfo>) DownloadManagerHolder.proxy.getTasks();
    }

    private static DownloadInfo finishedTask() throws InterruptedException {
        waitUntil(() -> !tasks().isEmpty()
                && (tasks().get(0).getStatus() == DownloadStatus.COMPLETED || tasks().get(0).getStatus() == DownloadStatus.FAILED));
        return tasks().get(0);
    }

    @Test
    public void newerVersionIsDownloadedAndCheckedForTheBanner() throws Exception {
        AppSettings.setAppUpdateDialogShownTimes(3);
        File expected = temp.newFile("expected.apk");
        Files.write(expected.toPath(), APK);

        runCheck("1.9.2", "force", ChannelUiKt.md5Hex(expected));
        DownloadInfo task = finishedTask();

        assertEquals(DownloadStatus.COMPLETED, task.getStatus());
        assertEquals("upgrade-1.9.2.apk", task.filename);
        assertArrayEquals(APK, Files.readAllBytes(new File(task.filepath).toPath()));
        assertEquals("/files/app.apk", server.takeRequest().getPath());
        // the banner's count starts again for the new download, which carries its config
        assertEquals(0, AppSettings.getAppUpdateDialogShownTimes());
        assertEquals(3, UpgradeManager.INSTANCE.parseUpgradeInfo(task.extra).getMaxShowTimes());
        assertEquals(List.of(task), UpgradeManager.findDownloadedApks());
    }

    @Test
    public void md5MismatchFailsTheTask() throws Exception {
        runCheck("1.9.2", "normal", "0123456789abcdef0123456789abcdef");
        DownloadInfo task = finishedTask();

        assertEquals(DownloadStatus.FAILED, task.getStatus());
        assertTrue(task.conversions.get(0).message, task.conversions.get(0).message.startsWith("md5 mismatch: "));
    }

    @Test
    public void failedCheckStaysFailedAfterARestart() throws Exception {
        runCheck("1.9.2", "normal", "0123456789abcdef0123456789abcdef");
        DownloadInfo failed = finishedTask();
        File store = new File(app.getFilesDir(), "_fetchData/LibGlobalFetchLib.json");
        waitUntil(() -> store.exists() && readText(store).contains("FAILED"));

        // a new process: the manager reads its stored tasks again
        l7.t_2.b.clear();
        DownloadManagerHolder.proxy.initialize(app);
        waitUntil(() -> !tasks().isEmpty() && tasks().get(0) != failed);

        assertEquals(DownloadStatus.FAILED, tasks().get(0).getStatus());
    }

    @Test
    public void invalidConfigStopsTheCheck() throws Exception {
        runCheck("1.9.2", "beta", "0123456789abcdef0123456789abcdef");

        assertTrue(tasks().isEmpty());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void versionNotAboveTheInstalledOneIsIgnored() throws Exception {
        // the manifest's versionCode is 10901, i.e. 1.9.1
        runCheck("1.9.1", "normal", "0123456789abcdef0123456789abcdef");

        assertTrue(tasks().isEmpty());
        assertEquals(0, server.getRequestCount());
    }
}
