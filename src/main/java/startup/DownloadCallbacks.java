package startup;

import app.download.TaskListenerAdapter;
import app.logging.AppLogger;
import download.DownloadInfo;

/**
 * The app-wide download listener added at start: a task that ends with an error (a failed
 * download or conversion, or a refused start) is reported.
 */
public final class DownloadCallbacks extends TaskListenerAdapter {
    public static final DownloadCallbacks INSTANCE = new DownloadCallbacks();

    private DownloadCallbacks() {
    }

    @Override
    public void onCompleted(DownloadInfo task, Throwable error) {
    }

    @Override
    public void onDeleted(DownloadInfo task) {
    }

    @Override
    public void onError(DownloadInfo task, Throwable error) {
        if (error != null) {
            AppLogger.report(error);
        }
    }
}
