package dlp;

import android.content.Context;

import app.download.core.AbstractFetchManager;
import app.download.core.DownloadManager;

import java.io.File;

/** The download manager of the yt-dlp and Python files, in its own namespace. */
public final class DlpFetchManager extends AbstractFetchManager {
    /** Set by DownloadManagerProxy.initialize (kind 1) once the converters are registered. */
    public static DownloadManager instance;

    public DlpFetchManager(Context context, File downloadDir, String namespace) {
        super(context, downloadDir, namespace);
    }
}
