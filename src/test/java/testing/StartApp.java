/*
 * Builds a launch intent from system properties, starts the activity it resolves to, and then, for
 * a set time, keeps advancing the main looper and starting each activity the app asked for. Every
 * controller goes into started, which later picks the top activity and lets single-top or
 * clear-top intents reach a running activity instead of a new one. At the end the top activity's
 * texts are printed by two recursive walks over views and Compose semantics, and its decor view is
 * drawn to a PNG.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import app.config.AppSettings;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): boots the app as Android would (the Application, then the launcher
 * activity, or the intent given by -Dstart.action/-Dstart.data/-Dstart.text/-Dstart.component),
 * starts every activity the app starts in turn, keeps the main looper running for -Dstart.seconds,
 * then prints the texts on screen and writes a PNG of the top window to -Dstart.png. Boolean
 * preferences named by -Dstart.flags are set first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Controllers in start order; finished ones stay, and the top activity is the last one not
     * finishing.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // preferences given as set (-Dstart.flags=key.a,key.b), e.g. a first-run tip already shown
        for (String key : System.getProperty("start.flags", "").split(",")) {
            if (!key.isEmpty()) {
                AppSettings.getPrefs().edit().putBoolean(key, true).commit();
            }
        }
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        if (System.getProperty("start.data") != null) {
            intent.setData(Uri.parse(System.getProperty("start.data")));
        }
        if (System.getProperty("start.text") != null) {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty("start.text"));
        }
        // A named component wins over resolving; otherwise a MAIN intent gets the launcher
        // category so it resolves to the launcher activity.
        if (System.getProperty("start.component") != null) {
            intent.setClassName(app, System.getProperty("start.component"));
        } else if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        launch(app, intent);
        // start.seconds may be fractional: 2.5 gives 2500 ms of wall-clock time, and 5 s is used
        // when unset.
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.seconds", "5")) * 1000);
        while (System.currentTimeMillis() < end) {
            // Each pass advances the looper 50 ms, then starts every activity requested since; the
            // sleep lets work on other threads go on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(app, next);
            }
            Thread.sleep(50);
        }
        Activity top = null;
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isFinishing()) {
                top = controller.get();
            }
        }
        System.out.println("== top activity: " + (top == null ? "none" : top.getClass().getName()));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (top != null) {
            View root = top.getWindow().getDecorView();
            System.out.println("== texts on screen:");
            printTexts(root);
            // createBitmap refuses a zero width or height, so a view with no size still gives a
            // 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String png = System.getProperty("start.png", "target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png);
        }
    }

    private void launch(Application app, Intent intent) {
        ComponentName component = intent.getComponent();
        // An implicit intent is limited to the app's own package before resolving; when nothing
        // resolves it is reported and dropped, not thrown.
        if (component == null) {
            intent.setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== nothing handles " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        // Any not-finishing instance of the same class, not only the top one, gets the intent
        // through newIntent when a single-top or clear-top flag is set; other intents build a new
        // activity.
        for (ActivityController<? extends Activity> controller : started) {
            Activity running = controller.get();
            if (running.getClass().getName().equals(component.getClassName()) && !running.isFinishing()
                    && (intent.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0) {
                controller.newIntent(intent);
                return;
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            System.out.println("== start " + intent);
            started.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException error) {
            throw new IllegalStateException(error);
        }
    }

    private static void printTexts(View view) {
        // Only shown TextViews with text are printed, while Compose texts are printed whatever
        // their views' visibility; editable text is not printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof RootForTest) {
            printTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(SemanticsNode node) {
        // getOrNull gives null where a node has no text property, so such a node prints nothing
        // but its children are still walked.
        List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (Object text : texts) {
                System.out.println(text);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printTexts(child);
        }
    }
}
