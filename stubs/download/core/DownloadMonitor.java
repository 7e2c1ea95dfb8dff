package download.core;

/** Stands in for Fetch2's InterruptMonitor: tells a running transfer that it should stop. */
public interface DownloadMonitor {
    boolean isInterrupted();
}
