/*
 * Runs the app's fetch-then-activate task chain on its FirebaseRemoteConfig and blocks the test
 * thread until the chain ends.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.config.RemoteConfigHelper;
import callbacks.TaskCallback;
import concurrent.InlineExecutor;
import configfetch.FetchHandler;
import fetchtask.FetchContinuation;
import java.util.HashMap;
import remoteconfig.ActivateContinuation;
import remoteconfig.FirebaseRemoteConfig;
import task.TaskImpl;

/** Fetches the remote-config file (none without FetchHandler.SOURCE_PROPERTY) and activates it, chained as App.onCreate chains them. */
public final class RemoteConfigs {
    private RemoteConfigs() {
    }

    public static void activate() throws InterruptedException {
        FirebaseRemoteConfig remote = RemoteConfigHelper.firebaseConfig;
        FetchHandler fetchHandler = remote.fetchHandler;
        // The first continuation runs whatever the cache lookup gives; the next two run only after
        // the step before succeeds, so a failure anywhere ends the chain with an exception.
        TaskImpl activated = fetchHandler.fetchedCache.get()
                .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, 0L, new HashMap()))
                .onSuccessTask(InlineExecutor.INSTANCE, new TaskCallback(17))
                .onSuccessTask(remote.executor, new ActivateContinuation(remote));
        // The wait ends on success or on any exception; only the 30 s wall-clock limit throws. The
        // main looper is idled each pass because steps may post to it.
        long end = System.currentTimeMillis() + 30_000;
        while (!activated.isSuccessful() && activated.getException() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("remote config not activated in time");
            }
            Thread.sleep(10);
        }
    }
}
