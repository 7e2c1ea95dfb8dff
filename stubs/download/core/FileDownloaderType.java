package download.core;

/** Stands in for Fetch2's Downloader.FileDownloaderType: one connection, or ranges in parallel. */
public enum FileDownloaderType {
    SEQUENTIAL,
    PARALLEL
}
