package h7;

import android.content.Context;
import android.os.Handler;

import download.core.DownloadTracker;
import download.core.FileDownloader;

/**
 * Stands in for Fetch2's FetchConfiguration (R8 name d_2), built field by field as the app's
 * manager does. Fields keep the letters the app reads (b = namespace, h = logger).
 */
public final class d_2 {
    public final Context a;
    /** Namespace. */
    public final String b;
    /** How many downloads run at once. */
    public final int c;
    /** Milliseconds between progress reports. */
    public final long d;
    public final boolean loggingEnabled;
    public final FileDownloader httpDownloader;
    public final h_2 networkType;
    /** Logger. */
    public final DownloadTracker h;
    /** Queued downloads start on their own, also those left over from an earlier run. */
    public final boolean autoStart;
    public final boolean retryOnNetworkGain;
    public final p7.a_2 fileServerDownloader;
    /** A finished file is checked against the hash its server sent. */
    public final boolean hashCheckingEnabled;
    public final q7.a_2 storageResolver;
    public final Handler backgroundHandler;
    public final j_2 prioritySort;
    public final long activeDownloadsCheckInterval;
    public final boolean createFileOnEnqueue;
    /** How many times a failed download is started again before it is reported as failed. */
    public final int maxAutoRetryAttempts;
    public final boolean preAllocateFileOnCreation;

    public d_2(Context appContext, String namespace, int concurrentLimit, long progressReportingInterval,
               boolean loggingEnabled, FileDownloader httpDownloader, h_2 networkType, DownloadTracker logger,
               boolean autoStart, boolean retryOnNetworkGain, p7.a_2 fileServerDownloader,
               boolean hashCheckingEnabled, q7.a_2 storageResolver, Handler backgroundHandler,
               j_2 prioritySort, long activeDownloadsCheckInterval, boolean createFileOnEnqueue,
               int maxAutoRetryAttempts, boolean preAllocateFileOnCreation) {
        this.a = appContext;
        this.b = namespace;
        this.c = concurrentLimit;
        this.d = progressReportingInterval;
        this.loggingEnabled = loggingEnabled;
        this.httpDownloader = httpDownloader;
        this.networkType = networkType;
        this.h = logger;
        this.autoStart = autoStart;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.fileServerDownloader = fileServerDownloader;
        this.hashCheckingEnabled = hashCheckingEnabled;
        this.storageResolver = storageResolver;
        this.backgroundHandler = backgroundHandler;
        this.prioritySort = prioritySort;
        this.activeDownloadsCheckInterval = activeDownloadsCheckInterval;
        this.createFileOnEnqueue = createFileOnEnqueue;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.preAllocateFileOnCreation = preAllocateFileOnCreation;
    }
}
