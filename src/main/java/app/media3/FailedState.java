/*
 * Immutable value for a failed extraction, keeping the url, the thrown error and an elapsed
 * figure. equals, hashCode and toString each use all three fields, so the same url failing with a
 * different error object or elapsed value makes a distinct state.
 */
package app.media3;

import app.ui3.ChannelUiKt;

public final class FailedState implements ExtractionState {
        public final String url;
        public final Throwable exception;
        public final long elapsed;

        public FailedState(String url, Throwable exception, long elapsed) {
            // Only url is checked; exception is stored as given.
            ChannelUiKt.requireParameter(url, "url");
            this.url = url;
            this.exception = exception;
            this.elapsed = elapsed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof FailedState)) return false;
            FailedState other = (FailedState) obj;
            if (!ChannelUiKt.safeEquals(this.url, other.url)) return false;
            if (!ChannelUiKt.safeEquals(this.exception, other.exception)) return false;
            return this.elapsed == other.elapsed;
        }

        @Override
        public int hashCode() {
            int result = this.url.hashCode();
            result = result * 31 + this.exception.hashCode();
            // The hash is ((url*31)+exception)*31+elapsed, consistent with equals.
            return result * 31 + Long.hashCode(this.elapsed);
        }

        @Override
        public String toString() {
            return new StringBuilder("Failed(url=").append(this.url).append(", exception=").append(this.exception).append(", elapsed=")
                    .append(this.elapsed)
                    .append(")").toString();
        }
    }
