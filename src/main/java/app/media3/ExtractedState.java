/*
 * Immutable value for a finished extraction, holding the source url, the resulting Post and an
 * elapsed figure as final fields. Equality, hashing and the text form all cover these three
 * fields, so two results differ if any one of them differs.
 */
package app.media3;

import app.extractor.Post;

import app.ui3.ChannelUiKt;

public final class ExtractedState implements ExtractionState {
        public final String url;
        public final Post result;
        public final long elapsed;

        public ExtractedState(String url, Post result, long elapsed) {
            // Only url is checked before it is stored; result is kept as given.
            ChannelUiKt.requireParameter(url, "url");
            this.url = url;
            this.result = result;
            this.elapsed = elapsed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ExtractedState)) return false;
            ExtractedState other = (ExtractedState) obj;
            if (!ChannelUiKt.safeEquals(this.url, other.url)) return false;
            if (!ChannelUiKt.safeEquals(this.result, other.result)) return false;
            return this.elapsed == other.elapsed;
        }

        @Override
        public int hashCode() {
            int result = this.url.hashCode();
            result = result * 31 + this.result.hashCode();
            // Combines the fields as ((url*31)+result)*31+elapsed, matching the fields that equals
            // compares.
            return result * 31 + Long.hashCode(this.elapsed);
        }

        @Override
        public String toString() {
            return new StringBuilder("Extracted(url=").append(this.url).append(", result=").append(this.result).append(", elapsed=")
                    .append(this.elapsed)
                    .append(")").toString();
        }
    }
