package tasks;

import java.util.concurrent.Callable;

import worker.BackgroundWorker;

/** Stands in for Crashlytics' wrapper that runs a Runnable as the worker's Callable. */
public final class SwitchTask implements Callable {
    public final BackgroundWorker worker;
    public final Runnable work;
    public final int kind;

    public SwitchTask(BackgroundWorker worker, Runnable work, int kind) {
        this.worker = worker;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Object call() {
        work.run();
        return null;
    }
}
