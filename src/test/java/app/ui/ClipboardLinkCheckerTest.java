/*
 * Checks the foreground interceptor chain that runs when the app comes to the front. A link copied
 * to the clipboard opens the player panel with its formats. Coming back to the front with the same
 * link does not open a second panel, and a second screen does not rerun the chain. foregroundChain
 * must run before any activity is built, so the tracker sees that activity start.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import app.config.AppSettings;
import app.lifecycle.ActivityTracker;
import app.ui.compose2.PlayerFragment;

import appstate.AppContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.evbeno.vimdown.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class ClipboardLinkCheckerTest {
    /** The foreground chain as App.onCreate sets it up, with the given interceptors. */
    private static Application foregroundChain(ChainInterceptor... interceptors) {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        AppSettings.prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE);
        // The tracker's lists and job are static, so whatever an earlier test left in them is
        // cleared before the tracker is registered again.
        ActivityTracker.callbacks.clear();
        ActivityTracker.startedActivities.clear();
        ActivityTracker.job = null;
        app.registerActivityLifecycleCallbacks(ActivityTracker.tracker);
        // The interceptors are copied into a new ArrayList in the order given.
        ActivityTracker.callbacks.add(new WorkResult(new ArrayList<>(Arrays.asList(interceptors))));
        return app;
    }

    @Test
    public void copiedLinkIsOpenedOnce() throws InterruptedException {
        Application app = foregroundChain(new StoragePermissionRequester(), WorkInterceptor.INSTANCE, new ClipboardLinkChecker());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is copied before the activity exists, so it is already on the clipboard when
        // the chain first runs.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example.com/media/1280x720/Clip.mp4"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Advancing the main looper by 300 ms lets the chain's posted steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> texts = ScreenTexts.waitFor("MP4 · 1280×720");
        // The app goes to the background and comes back with the same link copied.
        main.pause().stop();
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ScreenTexts.all();

        assertTrue(texts.toString(), texts.contains("MP4 · 1280×720"));
        // Exactly one PlayerFragment must exist after the return to the front, because the same
        // link is not opened a second time.
        long panels = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PlayerFragment).count();
        assertEquals(1, panels);
    }

    @Test
    public void secondScreenDoesNotRunTheForegroundChainAgain() {
        // A one-element array lets the lambda count runs, since captured locals must be
        // effectively final.
        int[] runs = {0};
        foregroundChain(chain -> {
            runs[0]++;
            // Calling proceed lets the chain continue past this counting step.
            chain.proceed();
        });

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A second MainActivity starting while the app is already in front must not count as a new
        // return to the foreground.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(1, runs[0]);
    }
}
