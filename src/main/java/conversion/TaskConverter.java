package conversion;

import android.content.Context;

import download.DownloadInfo;
import download.DownloadStatus;

/**
 * A task's step with its progress: NONE until it runs, then COMPLETED or FAILED with the failure's
 * message. id is the step's registered name, which the task's extras store with the status.
 */
public final class TaskConverter implements Conversion {
    public final Conversion step;
    public final String id;
    public final String name;
    public DownloadStatus status;
    public String message;

    public TaskConverter(Conversion step, DownloadStatus status, String message) {
        this.step = step;
        this.id = step.getName();
        this.name = step.getClass().getSimpleName();
        this.status = status;
        this.message = message;
    }

    public DownloadInfo convert(Context context, DownloadInfo task) {
        return step.execute(context, task);
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public DownloadInfo execute(Context context, DownloadInfo task) {
        return convert(context, task);
    }
}
