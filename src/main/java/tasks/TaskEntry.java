package tasks;

import app.function.OneArgFunction;
import app.media3.SelectableTask;
import download.DownloadInfo;

/** Matches the list entries of one task (kind 4), e.g. to remove them once it is deleted. */
public final class TaskEntry implements OneArgFunction {
    public final DownloadInfo task;
    public final int kind;

    public TaskEntry(DownloadInfo task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((SelectableTask) entry).task == task;
    }
}
