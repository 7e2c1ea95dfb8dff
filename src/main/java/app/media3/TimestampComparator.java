/*
 * Compares two SelectableTasks by one time value each, putting b's time before a's so larger times
 * sort first.
 */
package app.media3;

import download.DownloadStatus;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Completed tasks are ordered by download time, others by creation time plus the offset; newest first.
public final class TimestampComparator implements Comparator<SelectableTask> {
        public final long offsetMillis;

        public TimestampComparator(long offsetMillis) {
            this.offsetMillis = offsetMillis;
        }

        @Override
        public int compare(SelectableTask a, SelectableTask b) {
            Long time;
            // Example: with offset 1000, a completed a downloaded at 500 and a pending b created
            // at 100 compare as 1100 against 500. The result is positive, so b sorts before a.
            if (b.task.getStatus() == DownloadStatus.COMPLETED) {
                time = b.task.downloadedAt;
            } else {
                time = b.task.createdAt + offsetMillis;
            }
            Long time2;
            if (a.task.getStatus() == DownloadStatus.COMPLETED) {
                time2 = a.task.downloadedAt;
            } else {
                time2 = a.task.createdAt + offsetMillis;
            }
            return ComparisonsKt.compareValues(time, time2);
        }
    }
