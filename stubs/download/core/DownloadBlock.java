package download.core;

import android.os.Parcelable;

/** Stands in for Fetch2's DownloadBlock (fetch2core): one byte range of a download. */
public interface DownloadBlock extends Parcelable {
}
