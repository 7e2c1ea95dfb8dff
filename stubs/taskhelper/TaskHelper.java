package taskhelper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import task.TaskImpl;

/** Stands in for the Play-services Tasks API's Tasks: ready-made tasks and tasks run on an executor. */
public final class TaskHelper {
    private TaskHelper() {
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.complete(result, null);
        return task;
    }

    /** Runs the callable on the executor; its result or exception completes the task. */
    public static TaskImpl call(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
