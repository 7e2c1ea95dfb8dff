package app.upgrade;

import U7.CancellableContinuation;
import U7.ContinuationBase;

import c.HostActivity;

import f.ResultCallback;

public final class PackageInstallCallback implements ResultCallback {
    public final ContinuationBase callback;
    public final HostActivity context;

    public PackageInstallCallback(CancellableContinuation continuation, HostActivity activity) {
        this.callback = continuation;
        this.context = activity;
    }

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        Boolean canInstall = this.context.getPackageManager().canRequestPackageInstalls();
        this.callback.resumeWith(canInstall);
    }
}
