package app.download.core;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's download manager: downloads go to its download folder. */
public final class AppFetchManager extends AbstractFetchManager {
    /** Set by DownloadManagerProxy.initialize once the converters are registered. */
    public static AppFetchManager instance;

    /** The download folder, made on first use. */
    public final Lazy downloadDir;

    public AppFetchManager(Context context, File downloadDir) {
        super(context, downloadDir, "");
        this.downloadDir = LazyKt.lazy(() -> {
            downloadDir.mkdirs();
            return downloadDir;
        });
    }

    /** How many downloads may run at once. */
    public final void updateBadge(int count) {
        fetcher.setDownloadConcurrentLimit(count);
    }
}
