package download.core;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/** Stands in for Fetch2's Downloader.Response: an open answer whose body the engine reads. */
public final class DownloadResponse {
    public final int code;
    public final boolean isSuccessful;
    /** Length of this answer's body, or -1 when the server did not say. */
    public final long contentLength;
    public final InputStream byteStream;
    public final DownloadRequest request;
    public final String hash;
    public final Map<String, List<String>> responseHeaders;
    public final boolean acceptsRanges;
    public final String errorResponse;

    public DownloadResponse(int code, boolean isSuccessful, long contentLength, InputStream byteStream,
                            DownloadRequest request, String hash, Map<String, List<String>> responseHeaders,
                            boolean acceptsRanges, String errorResponse) {
        this.code = code;
        this.isSuccessful = isSuccessful;
        this.contentLength = contentLength;
        this.byteStream = byteStream;
        this.request = request;
        this.hash = hash;
        this.responseHeaders = responseHeaders;
        this.acceptsRanges = acceptsRanges;
        this.errorResponse = errorResponse;
    }
}
