/*
 * Activity-result callback that finishes a storage-permission request for a
 * StoragePermissionRequester. The mode decides how the result is read: mode 0 reads a map of
 * permission to grant flag, while mode 1 reads an ActivityResult. Mode 1 ignores the result
 * content and checks the activity's current permissions instead. Both modes act the same way on
 * the outcome. If write storage is denied, the owner shows its rationale. If it is granted, the
 * owner's pending InterceptorChain is resumed and then cleared.
 */
package app.ui;

import java.util.Map;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.transform.AppUtils;
import app.ui3.ChannelUiKt;

public final class PermissionResultCallback implements ActivityResultCallback {
   public final int mode;
   public final StoragePermissionRequester owner;
   public final ComponentActivity activity;

   /**
    * The argument order picks the mode: owner first gives mode 0, which reads a permission map,
    * and activity first gives mode 1, which reads an ActivityResult.
    */
   public PermissionResultCallback(StoragePermissionRequester owner, ComponentActivity activity) {
      this.mode = 0;
      this.owner = owner;
      this.activity = activity;
   }

   public PermissionResultCallback(ComponentActivity activity, StoragePermissionRequester owner) {
      this.mode = 1;
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      int mode = this.mode;
      StoragePermissionRequester owner = this.owner;
      ComponentActivity activity = this.activity;
      switch (mode) {
         case 0: {
            Map permissions = (Map)result;
            ChannelUiKt.requireParameter(owner, "this$0");
            ChannelUiKt.requireParameter(activity, "$activity");
            // Only an entry equal to Boolean.TRUE counts as granted; a missing or false entry
            // shows the rationale and keeps the pending chain for a later try.
            if (!ChannelUiKt.safeEquals(permissions.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
               owner.showRationale(activity);
            } else {
               InterceptorChain pending = owner.pending;
               if (pending != null) {
                  pending.proceed();
               }

               // Cleared after proceeding, so a later grant does not resume the same chain a
               // second time.
               owner.pending = null;
            }
            return;
         }
         default: {
            ActivityResult activityResult = (ActivityResult)result;
            ChannelUiKt.requireParameter(activity, "$activity");
            ChannelUiKt.requireParameter(owner, "this$0");
            // The returned ActivityResult is not inspected; the permission is checked again on the
            // activity itself.
            if (!AppUtils.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
               owner.showRationale(activity);
            } else {
               InterceptorChain pending = owner.pending;
               if (pending != null) {
                  pending.proceed();
               }

               owner.pending = null;
            }
         }
      }
   }
}
