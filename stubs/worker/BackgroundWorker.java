package worker;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.TaskImpl;
import taskhelper.TaskHelper;

/** Stands in for Crashlytics' background worker: runs submitted work in order on one thread. */
public final class BackgroundWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crashlytics-worker");
        thread.setDaemon(true);
        return thread;
    });

    public TaskImpl submit(Callable work) {
        return TaskHelper.call(work, executor);
    }

    public TaskImpl submit(Runnable work) {
        return submit(() -> {
            work.run();
            return null;
        });
    }
}
