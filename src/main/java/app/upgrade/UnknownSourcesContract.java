/*
 * Activity result contract that opens the system screen where this app can be allowed to install
 * unknown apps. When that screen returns, it reports whether the package manager now allows
 * package install requests, whatever the result code or data.
 */
package app.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui3.ChannelUiKt;

import androidx.activity.ComponentActivity;

import androidx.activity.result.contract.ActivityResultContract;

public final class UnknownSourcesContract extends ActivityResultContract {
    public final Context context;

    public UnknownSourcesContract(ComponentActivity activity) {
        this.context = activity;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        // The answer comes from the context stored in the constructor, not from the returned
        // intent.
        return this.context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public Intent createIntent(Context context, Object caller) {
        // An input that is not a String throws ClassCastException.
        String callerStr = (String) caller;
        ChannelUiKt.requireParameter(context, "context");

        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        // The package: URI built from this app's own package name points the settings screen at
        // this app.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        return intent;
    }
}
