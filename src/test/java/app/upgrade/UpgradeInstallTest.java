/*
 * Checks under Robolectric that installing a downloaded APK first sends the user to this app's
 * unknown-sources settings while package installs are denied. After a RESULT_OK return with
 * installs allowed, it starts a view intent that reaches the APK through a content URI. The
 * suspend installApk is called from Java with a hand-made Continuation whose resumeWith only sets
 * a flag, so the test can tell that the call completed.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Installing a downloaded upgrade APK, as the banner's install action does. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeInstallTest {
    @Test
    public void installerGetsTheApkAfterUnknownSourcesAreAllowed() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        // With installs denied at the start, installApk opens the settings screen instead of the
        // installer.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "upgrade-1.9.2.apk");
        apk.getParentFile().mkdirs();
        // Three bytes are enough, because only the intent built for the file is checked and the
        // file is never parsed.
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        boolean[] done = new boolean[1];

        UpgradeManager.INSTANCE.installApk(activity, apk.getPath(), new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done[0] = true;
            }
        });
        // the settings screen for this app's unknown sources, then the user allows it and comes back
        ShadowActivity.IntentForResult settings = screen.getNextStartedActivityForResult();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        // Installs are allowed before the result is delivered, so the check made on return passes.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.receiveResult(settings.intent, Activity.RESULT_OK, null);

        Intent install = screen.getNextStartedActivity();
        // The flag is set only once installApk resumes its continuation, which happens after the
        // install intent has been started.
        assertTrue(done[0]);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI ends with the APK's file name under the provider's downloads path, so
        // the file itself is never exposed by path.
        assertEquals("content://net.evbeno.vimdown.fileprovider/downloads/upgrade-1.9.2.apk", install.getDataString());
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
