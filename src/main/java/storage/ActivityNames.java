package storage;

import app.download.core.DownloadManager;

import java.io.File;

/** Where downloads are saved. */
public final class ActivityNames {
    private ActivityNames() {
    }

    /** The file of that name in the manager's download folder. */
    public static String getDefaultPath(DownloadManager manager, String filename) {
        return new File(manager.getDownloadDir(), filename).getAbsolutePath();
    }
}
