package download.core;

/** Stands in for Fetch2's Logger (fetch2core): where the engine writes its log lines. */
public interface DownloadTracker {
    void debug(String message);

    void warn(String message);

    void error(String message);

    void error(String message, Exception exception);

    void databaseError(Exception exception);
}
