/*
 * Interceptor that, on API levels 23 through 28, asks for write access to external storage before
 * letting an interceptor chain continue. The chain proceeds at once if the level is outside that
 * range, if the permission is already held, or if the activity is not a ComponentActivity.
 * Otherwise the chain is stored in pending while a rationale dialog or the system request runs.
 * The time of each request is saved in preferences and decides whether the next attempt starts
 * with the rationale. Activity results go through launchOnce, which registers a one-shot callback
 * under a time-stamped key.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import app.config.AppSettings;
import app.logging.AppLogger;
import app.transform.AppUtils;
import layout.StringBuilderUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import net.evbeno.vimdown.R;

public final class StoragePermissionRequester implements ChainInterceptor {
    /**
     * The chain waiting for a permission answer. While it is set, further intercept calls return
     * without proceeding. PermissionResultCallback receives this requester along with the
     * activity.
     */
    public InterceptorChain pending;

    public StoragePermissionRequester() {
    }

    @Override
    public final void intercept(InterceptorChain chain) {
        // Below 23, permissions are granted at install time; from 29 on, this code does not
        // request the permission at all.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 29) {
            chain.proceed();
            return;
        }
        String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        Activity foregroundActivity = chain.activity;
        if (AppUtils.hasPermissions(foregroundActivity, strArr)) {
            chain.proceed();
        } else if (!(foregroundActivity instanceof ComponentActivity)) {
            // The result registry needs a ComponentActivity, so the error is reported and the
            // chain continues without the permission.
            AppLogger.report(new RuntimeException("Foreground Activity must be ComponentActivity"));
            chain.proceed();
        } else {
            // A second chain arriving while one request is open is neither stored nor proceeded
            // here.
            if (this.pending != null) {
                return;
            }
            this.pending = chain;
            ComponentActivity activity = (ComponentActivity) foregroundActivity;
            // After an earlier request, explain first unless the system asks for a rationale.
            if (AppSettings.getPrefs().getLong(AppSettings.lastRequestStoragePermissionTimeKey.key, 0L) > 0L && !LayoutBuilderCompat.shouldShowStoragePermissionRationale(activity)) {
                showRationale(activity);
            } else {
                requestPermission(activity);
            }
            // The time is saved after the first request, so the default stored value of 0 means no
            // earlier attempt.
            long currentTimeMillis = System.currentTimeMillis();
            AppSettings.getPrefs().edit().putLong(AppSettings.lastRequestStoragePermissionTimeKey.key, currentTimeMillis).apply();
        }
    }

    public final void showRationale(ComponentActivity activity) {
        // The dialog cannot be cancelled. Cancel exits through DialogButtonListener(0), and OK
        // goes to SettingsDialogListener kind 0 with this requester as its extra.
        new AlertDialog.Builder(activity).setMessage(R.string.storage_needed_to_download_and_save_file).setCancelable(false).setNegativeButton(R.string.cancel, new DialogButtonListener(0)).setPositiveButton(R.string.ok, new SettingsDialogListener(activity, 0, this)).show();
    }

    public final void requestPermission(ComponentActivity activity) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        // Uses the same time-stamped key scheme as the settings launch, with a different prefix,
        // and a callback that holds this requester.
        launchOnce(registry, StringBuilderUtil.concat("SPC#System#", System.currentTimeMillis()), new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, activity), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /** Registers the callback under key, launches with input, and unregisters once the result is in. */
    public static void launchOnce(ActivityResultRegistry registry, String key, ActivityResultContract contract, ActivityResultCallback callback, Object input) {
        // A one-element array lets the inner callback reach the launcher that register returns,
        // because the callback has to exist before register is called.
        final ActivityResultLauncher[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register(key, contract, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                callback.onActivityResult(result);
                // Unregisters after delivering the result, so repeated requests do not pile up
                // registrations.
                holder[0].unregister();
            }
        });
        // Launches right after registering, with the permission array or Intent as input.
        holder[0].launch(input);
    }
}
