package task;

import executors.TaskExecutor;

/** Stands in for the Play-services Tasks API's TaskExecutors: DEFAULT runs on the main thread. */
public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();

    private TaskExecutors() {
    }
}
