/*
 * Tracks one url-to-file transfer: its status, bytes received so far and expected size, which can
 * all change, while url and filepath stay fixed.
 */
package download;

import app.remote.RemoteUtils;
import app.ui3.ChannelUiKt;

public final class StreamInfo {
    public DownloadStatus status;
    public long downloadedBytes;
    public long size;
    public final String url;
    public final String filepath;
    /**
     * With DEFAULT_FLAGS the 0x10 bit is clear, so the given size is kept.
     */
    public static final int DEFAULT_FLAGS = 0;

    public StreamInfo(String url, String filepath, long size, int flags) {
        // Bit 0x10 of flags means no size was given, so it defaults to 0
        this(url, filepath, DownloadStatus.NONE, 0L, (flags & 0x10) != 0 ? 0L : size);
    }

    /**
     * Positional order: url, filepath, status, downloadedBytes, size.
     */
    public StreamInfo(String str, String str2, DownloadStatus downloadStatus, long _val, long j) {
        super();
        ChannelUiKt.requireParameter(str, "url");
        ChannelUiKt.requireParameter(str2, "filepath");
        ChannelUiKt.requireParameter(downloadStatus, "status");
        this.url = str;
        this.filepath = str2;
        this.status = downloadStatus;
        this.downloadedBytes = _val;
        this.size = j;
    }

    public final DownloadStatus getStatus() {
        return status;
    }

    public final void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public final int getId() {
        // Computed from url and filepath alone, the same pair that DownloadInfo.updateStream
        // matches on.
        return RemoteUtils.getTaskKey(this.url, this.filepath);
    }
}
