package service;

import app.download.core.DownloadManagerProxy;

/** Holds the yt-dlp download manager proxy (kind 1), which App.onCreate initialises. */
public final class ServiceRegistry {
    public static final DownloadManagerProxy instance = new DownloadManagerProxy(1);

    private ServiceRegistry() {
    }
}
