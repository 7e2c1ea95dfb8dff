package app.ui.compose2;

import app.ui.downloads.ActivityNames;
import download.DownloadInfo;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders DownloadInfo entries descending, larger key first: kinds 0 to 2 compare downloadedAt,
 * kind 3 ActivityNames.sortKey, any other kind the key from w7.c_2.m0.
 */
public final class MediaComparator implements Comparator {

    public final int kind;

    public MediaComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Arguments are swapped to reverse the order: with downloadedAt 100 for obj and
                // 200 for obj2 the result is positive, so the 200 entry sorts first; compareValues
                // treats null as smallest, so nulls land last.
                return ComparisonsKt.compareValues(((DownloadInfo) obj2).downloadedAt, ((DownloadInfo) obj).downloadedAt);
            case 1:
                return ComparisonsKt.compareValues(((DownloadInfo) obj2).downloadedAt, ((DownloadInfo) obj).downloadedAt);
            case 2:
                return ComparisonsKt.compareValues(((DownloadInfo) obj2).downloadedAt, ((DownloadInfo) obj).downloadedAt);
            case 3:
                return ComparisonsKt.compareValues(ActivityNames.sortKey((DownloadInfo) obj2), ActivityNames.sortKey((DownloadInfo) obj));
            default:
                return ComparisonsKt.compareValues(w7.c_2.m0((DownloadInfo) obj2), w7.c_2.m0((DownloadInfo) obj));
        }
    }
}
