/*
 * One-argument function whose behaviour is chosen by kind, with one shared instance per kind. Kind
 * 0 resets the stored count of app update dialog shows to zero and returns Unit; any other kind
 * returns the downloaded APKs found by UpgradeManager.
 */
package app.upgrade;

import kotlin.jvm.internal.Lambda;

import app.config.AppSettings;
import app.download.core.DownloadManager;
import app.function.OneArgFunction;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class AsyncLambda extends Lambda implements OneArgFunction {
    public final int kind;

    public AsyncLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final AsyncLambda ASYNC_DONE = new AsyncLambda(0);
    public static final AsyncLambda ASYNC_FIND_APKS = new AsyncLambda(1);

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException for any argument that is not a
                // DownloadManager.
                ChannelUiKt.requireParameter((DownloadManager) arg, "$this$async");
                AppSettings.INSTANCE.getClass();
                AppSettings.setAppUpdateDialogShownTimes(0);
                return Unit.INSTANCE;
            }
            default: {
                ChannelUiKt.requireParameter((DownloadManager) arg, "$this$async");
                return UpgradeManager.findDownloadedApks();
            }
        }
    }
}
