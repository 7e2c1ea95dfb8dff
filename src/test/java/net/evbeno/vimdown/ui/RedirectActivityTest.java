/*
 * Drives the share and launcher entry activity under Robolectric, then reads which intent it
 * started next from the application shadow. setUp resets the static app context, preferences,
 * pending work and activity tracker, then rebuilds the lifecycle callback chain for each test.
 * Launcher starts lead to the main screen, and in the app's only task the redirect also finishes
 * once paused. Shared text either reaches a main-screen panel through the pending-work slot, which
 * must end up empty, or is refused with a toast.
 */
package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import android.os.Looper;

import app.config.AppSettings;
import app.lifecycle.ActivityTracker;
import app.ui.ClipboardLinkChecker;
import app.ui.StoragePermissionRequester;
import app.ui.WorkInterceptor;
import app.ui.WorkResult;

import appstate.AppContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {
    @Before
    public void setUp() {
        // Static holders outlive a single test while Robolectric gives each test a new
        // application, so they are pointed at the current one before any activity starts.
        AppContext.application = RuntimeEnvironment.getApplication();
        AppSettings.prefs = AppContext.application.getSharedPreferences("test", Context.MODE_PRIVATE);
        // Cleared so the null checks at the end of the share tests reflect only the current test.
        WorkInterceptor.pendingWork = null;
        // The foreground chain as App.onCreate sets it up.
        ActivityTracker.callbacks.clear();
        ActivityTracker.startedActivities.clear();
        ActivityTracker.job = null;
        // Registration is repeated per test because each test has a new application object, while
        // the tracker itself is one shared static.
        AppContext.application.registerActivityLifecycleCallbacks(ActivityTracker.tracker);
        // The three handlers are wrapped, in this order, in one WorkResult that becomes the only
        // tracker callback.
        ActivityTracker.callbacks.add(new WorkResult(new ArrayList<>(Arrays.asList(new StoragePermissionRequester(), WorkInterceptor.INSTANCE, new ClipboardLinkChecker()))));
    }

    @Test
    public void launcherStartsTheMainScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(RedirectActivity.class, launch).setup();

        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A null action shows that the launcher intent is not forwarded as it is; only the target
        // class is carried over.
        assertNull(main.getAction());
    }

    @Test
    public void launcherInTheAppsOnlyTaskStartsTheMainScreenAndGoes() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), RedirectActivity.class.getName());
        ActivityController<RedirectActivity> redirect = Robolectric.buildActivity(RedirectActivity.class, launch);
        // The task the launcher made for it is the app's only task.
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        // The fake task takes the activity's own task id and is the only entry in the app task
        // list, so the activity sees itself in the app's only task.
        info.id = redirect.get().getTaskId();
        info.baseIntent = launch;
        ActivityManager.AppTask own = ShadowAppTask.newInstance();
        shadowOf(own).setTaskInfo(info);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setAppTasks(Arrays.asList(own));

        // setup runs create, start and resume, and during them the redirect starts the main
        // screen.
        redirect.setup();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Finishing is checked only after pause, so the redirect is still there until it is left.
        redirect.pause();
        assertTrue(redirect.get().isFinishing());
    }

    @Test
    public void sharedLinkOpensItsPanelWithTheFormat() throws InterruptedException {
        Intent main = share("https://cdn.example.com/media/1280x720/Clip.mp4");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Advances the main looper by 300 ms so work posted for the shared link runs before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The expected label pairs the link's .mp4 extension with its 1280x720 path segment.
        List<String> texts = ScreenTexts.waitFor("MP4 · 1280×720");
        assertTrue(texts.toString(), texts.contains("MP4 · 1280×720"));
        // Opening the panel uses up the pending work and leaves the slot empty.
        assertNull(WorkInterceptor.pendingWork);
    }

    @Test
    public void sharedTextThatIsNoLinkIsUnsupported() {
        Intent main = share("just some words");

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Text that is no link still hands off to the main screen, but a toast reports it and no
        // work is queued.
        assertEquals("This link is not supported.", ShadowToast.getTextOfLatestToast());
        assertNull(WorkInterceptor.pendingWork);
    }

    /** Shares the text to the app as Android would, and gives the intent it starts. */
    private static Intent share(String text) {
        // A text/plain ACTION_SEND carrying EXTRA_TEXT is the shape of a share from another app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Robolectric.buildActivity(RedirectActivity.class, send).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
