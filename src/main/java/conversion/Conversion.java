package conversion;

import android.content.Context;

import download.DownloadInfo;

/**
 * A step run on a task after its streams are downloaded. getName() is the id the step is
 * registered under with its manager; execute returns the task as it stands after the step.
 */
public interface Conversion {
    String getName();

    DownloadInfo execute(Context context, DownloadInfo task);
}
