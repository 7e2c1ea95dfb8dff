package concurrent;

import java.util.concurrent.Executor;

/** Stands in for Firebase's direct executor: runs each command at once on the calling thread. */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
