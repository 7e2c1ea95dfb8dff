/*
 * State for an extraction in progress, which stamps its start time when it is built so callers can
 * work out how long it has run. Equality includes that stamp, so two states for the same url made
 * at different moments are not equal.
 */
package app.media3;

import android.os.SystemClock;

import app.ui3.ChannelUiKt;

public final class ExtractingState implements ExtractionState {
        public final String url;
        public final long timestamp;

        public ExtractingState(String url) {
            // elapsedRealtime counts from boot and is not moved by wall-clock changes, so a later
            // reading minus this stamp gives the run time.
            this.timestamp = SystemClock.elapsedRealtime();
            ChannelUiKt.requireParameter(url, "url");
            this.url = url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ExtractingState)) return false;
            ExtractingState other = (ExtractingState) obj;
            if (!ChannelUiKt.safeEquals(this.url, other.url)) return false;
            return this.timestamp == other.timestamp;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode() * 31 + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "Extracting(url=" + this.url + ", timestamp=" + this.timestamp + ")";
        }
    }
