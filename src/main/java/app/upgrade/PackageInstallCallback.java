/*
 * Activity result callback that resumes a waiting coroutine with whether the package manager now
 * allows this app to request package installs. The answer is read from the package manager when
 * the result arrives, not taken from the delivered value.
 */
package app.upgrade;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import androidx.activity.ComponentActivity;

import androidx.activity.result.ActivityResultCallback;

public final class PackageInstallCallback implements ActivityResultCallback {
    public final Continuation callback;
    public final ComponentActivity context;

    public PackageInstallCallback(CancellableContinuation continuation, ComponentActivity activity) {
        this.callback = continuation;
        this.context = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A result that is not a Boolean throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        Boolean canInstall = this.context.getPackageManager().canRequestPackageInstalls();
        this.callback.resumeWith(canInstall);
    }
}
