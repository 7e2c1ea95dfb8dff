package app.download.core;

/** Holds the app's download manager proxy (kind 0), which App.onCreate initialises. */
public final class DownloadManagerHolder {
    public static final DownloadManagerHolder Companion = new DownloadManagerHolder();

    public static final DownloadManagerProxy proxy = new DownloadManagerProxy(0);

    private DownloadManagerHolder() {
    }
}
