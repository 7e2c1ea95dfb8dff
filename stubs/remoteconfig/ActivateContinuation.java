package remoteconfig;

import task.SuccessContinuation;
import task.TaskImpl;

/** Stands in for Remote Config's "then activate" step of fetchAndActivate. */
public final class ActivateContinuation implements SuccessContinuation {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskImpl then(Object result) {
        return remoteConfig.activate();
    }
}
