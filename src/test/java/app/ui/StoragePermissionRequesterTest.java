/*
 * Checks that, at API level 28, StoragePermissionRequester halts the interceptor chain until
 * storage access is granted and resumes it once the permission result arrives. The SDK level is
 * faked through reflection and put back after each test.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.config.AppSettings;

import java.util.Arrays;

import net.evbeno.vimdown.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionRequesterTest {
    /**
     * Read when the test instance is built, before any test changes SDK_INT, so restoreSdk can put
     * the real value back; otherwise the faked level would leak into later tests in the same
     * process.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void onAndroid9TheChainWaitsUntilStorageIsAllowed() {
        // 28 is Android 9's API level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        AppSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] next = {false};
        ChainInterceptor after = chain -> next[0] = true;

        // The chain starts at index 0 with the requester first. `after` only flips the flag, so
        // the flag shows whether the requester let the chain go on.
        new InterceptorChain(activity, Arrays.asList(new StoragePermissionRequester(), after), 0).proceed();
        assertFalse(next[0]);

        // Granting in the shadow and then delivering the result by hand plays the part of the
        // system after the user agrees; the flag must then be set.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(next[0]);
    }
}
