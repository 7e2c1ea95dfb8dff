package callbacks;

import app.logging.AppLogger;

import task.OnFailureListener;
import task.SuccessContinuation;
import task.TaskImpl;
import taskhelper.TaskHelper;

/**
 * Stands in for Firebase Remote Config's internal task lambdas (kinds 16 and 17: any result
 * becomes an empty one) merged with the app's fetch-failure listener (kind 19: logs the error).
 */
public final class TaskCallback implements SuccessContinuation, OnFailureListener {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public TaskImpl then(Object result) {
        return TaskHelper.forResult(null);
    }

    @Override
    public void onFailure(Exception error) {
        AppLogger.error("firebase", "fetch remote config failed: " + error);
    }
}
