package download;

import app.util2.StatusMapper;

public enum DownloadStatus {
    /**
     * Conversions start at NONE; DownloadInfo reports a NONE conversion as CONVERTING.
     */
    NONE,
    ADDED,
    QUEUED,
    CONNECTING,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    CONVERTING,
    FAILED,
    CANCELLED,
    DELETED,
    COMPLETED;


    public static final StatusMapper DELAY = new StatusMapper(20, 0);

}
