/*
 * Invocation handler behind the DownloadManager proxies. Kind 0 sends each call to
 * AppFetchManager.instance, and any other kind sends it to DlpFetchManager.instance, by reflection
 * on the same Method. The target is read at every call, so a proxy made before initialization
 * works once the instance is set. A call made before then throws
 * UninitializedPropertyAccessException naming mReal.
 */
package app.download.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import dlp.DlpFetchManager;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final int kind;

    public ProxyInvocationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        Object invoke;
        switch (this.kind) {
            case 0:
                DownloadManager appFetchManager = AppFetchManager.instance;
                if (appFetchManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mReal");
                    throw null;
                }
                // Reflection passes null args for no-argument methods such as getTasks. An empty
                // array keeps the copy and the invoke call the same for both cases.
                if (args == null) {
                    args = new Object[0];
                }
                invoke = method.invoke(appFetchManager, Arrays.copyOf(args, args.length));
                break;
            default:
                DownloadManager downloadManager = DlpFetchManager.instance;
                if (downloadManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mReal");
                    throw null;
                }
                if (args == null) {
                    args = new Object[0];
                }
                invoke = method.invoke(downloadManager, Arrays.copyOf(args, args.length));
                break;
        }
        return invoke;
    }
}
