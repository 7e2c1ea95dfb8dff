package download;

import remote.IdGenerator;
import util.Helpers;

/**
 * One file transfer: URL, target path, size and progress. Status and byte counts change during
 * download; url and filepath never do.
 */
public final class StreamInfo {
    public DownloadStatus status;
    public long downloadedBytes;
    public long size;
    public final String url;
    public final String filepath;
    public static final int DEFAULT_FLAGS = 0;

    public StreamInfo(String url, String filepath, long size, int flags) {
        // Bit 0x10 of flags means no size was given, so it defaults to 0
        this(url, filepath, DownloadStatus.NONE, 0L, (flags & 0x10) != 0 ? 0L : size);
    }

    /**
     * Values are stored as given; downloadedBytes and size are not checked against each other.
     */
    public StreamInfo(String str, String str2, DownloadStatus downloadStatus, long _val, long j) {
        super();
        Helpers.requireParameter(str, "url");
        Helpers.requireParameter(str2, "filepath");
        Helpers.requireParameter(downloadStatus, "status");
        this.url = str;
        this.filepath = str2;
        this.status = downloadStatus;
        this.downloadedBytes = _val;
        this.size = j;
    }

    /**
     * The same url and filepath always give the same id.
     */
    public final int getId() {
        return IdGenerator.computeId(this.url, this.filepath);
    }
}
