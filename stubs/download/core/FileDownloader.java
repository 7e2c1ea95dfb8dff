package download.core;

import java.util.Set;

/**
 * Stands in for Fetch2's Downloader (fetch2core): the HTTP side of a download. The engine calls
 * execute, reads the response's stream, then closeResponse; verifyHash checks a finished file.
 */
public interface FileDownloader {
    DownloadResponse execute(DownloadRequest request, DownloadMonitor monitor);

    void closeResponse(DownloadResponse response);

    void close();

    FileDownloaderType getMode(DownloadRequest request, Set supportedFileDownloaderTypes);

    Set getSupportedTypes(DownloadRequest request);

    boolean verifyHash(DownloadRequest request, String hash);

    void onRequestStarted(DownloadRequest request);

    void onRequestFinished(DownloadRequest request);

    void onRequestReleased(DownloadRequest request);
}
