/*
 * Tests the upgrade banner that VersionCheckInterceptor puts on the foreground chain. setUp
 * downloads a small APK through the real download manager and attaches to the task a JSON
 * description of the upgrade with a show limit of two. That gives the interceptor a completed
 * upgrade to find. Each test sets how often the banner has already been shown and then runs the
 * chain through bannerShown. The banner either halts the chain and adds a Compose view to the
 * screen, or is skipped so the chain goes straight on.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import app.config.AppSettings;
import app.download.core.DownloadManagerHolder;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import download.DownloadStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ScreenTexts;

/** The upgrade banner offered on the foreground chain for a downloaded APK. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckInterceptorTest {
    /**
     * Answers a single request, the APK body queued in setUp.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by the chain's last step, so a non-empty list means the chain went past the version
     * check.
     */
    private final List<String> passed = new ArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() throws Exception {
        l7.t_2.b.clear();
        AppSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net.evbeno.vimdown", 0);
        DownloadManagerHolder.proxy.initialize(RuntimeEnvironment.getApplication());
        server.enqueue(new MockResponse().setBody("apk"));
        server.start();
        // a downloaded upgrade, as the upgrade check leaves it
        DownloadInfoBuilder builder = DownloadManagerHolder.proxy.getSettings();
        builder.source = server.url("/app.apk").toString();
        builder.filename = "upgrade-1.9.2.apk";
        // The extra carries the upgrade description: version 1.9.2, type normal, max_show_times 2,
        // which the tests compare with the stored shown count, and an address pointing back at
        // this server URL.
        builder.extra = "{\"version\":\"1.9.2\",\"type\":\"normal\",\"max_show_times\":2,\"md5\":\"x\","
                + "\"address\":\"" + builder.source + "\",\"features\":{\"en\":\"New\"}}";
        DownloadInfo task = builder.build();
        DownloadManagerHolder.proxy.start(task);
        // Setup waits for the download to complete, so the interceptor has a finished upgrade file
        // to offer.
        waitUntil(() -> task.getStatus() == DownloadStatus.COMPLETED);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // a screen of its own, as MainActivity sets one
        activity.setContentView(new FrameLayout(activity));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls for up to 30 seconds, draining the main looper and pausing 10 ms between checks; past
     * the deadline it throws an AssertionError.
     */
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

    /** Runs the check as the foreground chain does, with a last step noting that the chain went on. */
    private boolean bannerShown() throws InterruptedException {
        // The chain is the interceptor followed by a step that records "next", and starting at
        // index 0 runs the interceptor first.
        List<ChainInterceptor> interceptors = List.of(new VersionCheckInterceptor(), chain -> passed.add("next"));
        new InterceptorChain(activity, interceptors, 0).proceed();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Waits for either outcome: the chain reached its last step, or a ComposeView, the banner,
        // became the last child of the content frame. A true return means the chain stopped at the
        // banner.
        waitUntil(() -> !passed.isEmpty() || content.getChildAt(content.getChildCount() - 1) instanceof ComposeView);
        return passed.isEmpty();
    }

    @Test
    public void bannerIsShownUpToMaxShowTimes() throws Exception {
        // One earlier showing is below the limit of two, so the banner appears.
        AppSettings.setAppUpdateDialogShownTimes(1);
        assertTrue(bannerShown());
    }

    @Test
    public void bannerIsNotShownPastMaxShowTimes() throws Exception {
        // Two showings reach the limit, so the chain goes straight on to its last step.
        AppSettings.setAppUpdateDialogShownTimes(2);
        assertEquals(false, bannerShown());
    }

    @Test
    public void bannerShowsTheUpgradeAndLaterLetsTheChainGoOn() throws Exception {
        AppSettings.setAppUpdateDialogShownTimes(0);
        assertTrue(bannerShown());
        assertTrue(ScreenTexts.waitFor("New version available").contains("new version: 1.9.2"));
        // Showing the banner raised the counter from 0 to 1.
        assertEquals(1, AppSettings.getAppUpdateDialogShownTimes());

        // Later dismisses the banner and lets the chain continue.
        ScreenTexts.click("Later");

        assertEquals(List.of("next"), passed);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the FrameLayout set in setUp remains, so the banner's view was removed.
        assertEquals(1, content.getChildCount());
    }
}
