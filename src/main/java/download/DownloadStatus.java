/*
 * Lists the states shared by streams, conversions and whole downloads, and maps the fetch2
 * library's Status onto them.
 */
package download;

import com.tonyodev.fetch2.Status;

public enum DownloadStatus {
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


    /** A record's state as a stream's: a completed record is a DOWNLOADED stream. */
    public static DownloadStatus fromStatus(Status status) {
        // Only ADDED, QUEUED, DOWNLOADING, PAUSED, DOWNLOADED, FAILED, DELETED, CANCELLED and NONE
        // come out; any Status without a case here yields NONE.
        switch (status) {
            case ADDED:
                return ADDED;
            case QUEUED:
                return QUEUED;
            case DOWNLOADING:
                return DOWNLOADING;
            case PAUSED:
                return PAUSED;
            case COMPLETED:
                return DOWNLOADED;
            case FAILED:
                return FAILED;
            case DELETED:
                return DELETED;
            case CANCELLED:
                return CANCELLED;
            default:
                return NONE;
        }
    }
}
