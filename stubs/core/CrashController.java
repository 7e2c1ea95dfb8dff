package core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import metadata.UserMetadata;
import worker.BackgroundWorker;

/**
 * Stands in for Crashlytics' controller: keeps the user metadata and the non-fatal exceptions
 * recorded in this process (nothing is uploaded), and logs each exception.
 */
public final class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final UserMetadata userMetadata = new UserMetadata(backgroundWorker);
    public final List<Throwable> nonFatals = new CopyOnWriteArrayList<>();

    public void writeNonFatal(Thread thread, Throwable error, long timestamp) {
        nonFatals.add(error);
        Log.w("FirebaseCrashlytics", "non-fatal on " + thread.getName() + " at " + timestamp
                + " (user " + userMetadata.userId.getReference() + ", keys " + userMetadata.customKeys + ")", error);
    }
}
