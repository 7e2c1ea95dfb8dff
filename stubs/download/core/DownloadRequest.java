package download.core;

import java.util.Map;

/** Stands in for Fetch2's Downloader.ServerRequest: what the engine asks the downloader to fetch. */
public final class DownloadRequest {
    public final String url;
    public final String file;
    public final String requestMethod;
    public final Map headers;

    public DownloadRequest(String url, String file, String requestMethod, Map<String, String> headers) {
        this.url = url;
        this.file = file;
        this.requestMethod = requestMethod;
        this.headers = headers;
    }
}
