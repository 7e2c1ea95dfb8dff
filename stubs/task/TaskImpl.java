package task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stands in for the Play-services Tasks API's Task (com.google.android.gms.tasks.Task and its
 * implementation): a result or an error that arrives once; listeners and continuations added
 * before or after that run on the executor they were given.
 */
public final class TaskImpl {
    private boolean complete;
    private Object result;
    private Exception error;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    /** Completes the task with a result (error null) or an error; later calls are ignored. */
    public void complete(Object result, Exception error) {
        ArrayList<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.error = error;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    /** Completes this task as the given one completes. */
    private void follow(TaskImpl source) {
        if (source == null) {
            complete(null, new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(Runnable::run, () -> complete(source.getResult(), source.getException()));
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        whenComplete(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** Runs the continuation on success; an error passes on to the returned task unchanged. */
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenComplete(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                next.complete(null, failure);
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public TaskImpl addSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(executor, () -> {
            if (getException() == null) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }
}
