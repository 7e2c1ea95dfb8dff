/*
 * Dialog click listener whose behaviour and whose casts of owner and extra depend on kind. Kind 0
 * is the OK button of the storage rationale dialog. It dismisses the dialog, then either asks the
 * system for the permission again or opens this app's settings page, with the result going to a
 * PermissionResultCallback. Any other kind deletes every task in a list through that task's own
 * downloader, dismisses the dialog and then runs a completion callback.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import layout.StringBuilderUtil;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import app.function.ZeroArgFunction;
import app.media3.SelectableTask;
import download.DownloadInfo;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    /**
     * Kind 0 expects a ComponentActivity owner and a StoragePermissionRequester extra; any other
     * kind expects a List of SelectableTask and a ZeroArgFunction.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SettingsDialogListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogInterface dialog2 = dialog;
        switch (this.kind) {
            case 0:
                final ComponentActivity activity = (ComponentActivity) this.owner;
                final StoragePermissionRequester storagePermissionRequester = (StoragePermissionRequester) this.extra;
                dialog2.dismiss();
                // When this check returns true, the system prompt is shown again; otherwise the
                // user is sent to the settings screen.
                if (LayoutBuilderCompat.shouldShowStoragePermissionRationale(activity)) {
                    storagePermissionRequester.requestPermission(activity);
                } else {
                    // Opens this app's details page in the system settings.
                    ActivityResultRegistry registry = activity.getActivityResultRegistry();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    // The key is a fixed prefix plus the current time, so each launch registers
                    // under a fresh key, and launchOnce unregisters it once the result arrives.
                    StoragePermissionRequester.launchOnce(registry, StringBuilderUtil.concat("SPC#Setting#", System.currentTimeMillis()), new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(activity, storagePermissionRequester), intent);
                }
                return;
            default:
                List list = (List) this.owner;
                ZeroArgFunction onCompleted = (ZeroArgFunction) this.extra;
                // An empty list deletes nothing, but the dialog is still dismissed and the
                // callback still runs.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SelectableTask selectableTask = (SelectableTask) it.next();
                    DownloadInfo downloadInfo = selectableTask.task;
                    downloadInfo.downloader.delete(downloadInfo);
                }
                // Dismissal and the callback come only after every delete call has returned.
                dialog2.dismiss();
                onCompleted.invoke();
                return;
        }
    }
}
