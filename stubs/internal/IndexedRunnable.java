package internal;

import android.util.Log;

import metadata.UserMetadata;

/** Stands in for Crashlytics' task that writes a changed user id (run on its worker). */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final UserMetadata metadata;

    public IndexedRunnable(int kind, UserMetadata metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        String id;
        synchronized (metadata.userId) {
            if (!metadata.userId.isMarked()) {
                return;
            }
            id = metadata.userId.getReference();
            metadata.userId.set(id, false);
        }
        Log.i("FirebaseCrashlytics", "user id: " + id);
    }
}
