/*
 * Extraction state for a url whose extraction threw. It holds the url and the Throwable and
 * compares by both.
 */
package app.ui.compose2;

import app.ui3.ChannelUiKt;

public final class FailedResult implements ExtractionState {
    public final String url;
    public final Throwable error;

    public FailedResult(final String url, final Throwable error) {
        ChannelUiKt.requireParameter(url, "url");
        this.url = url;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        final FailedResult failedResult = (FailedResult) o;
        if (!ChannelUiKt.safeEquals(this.url, failedResult.url)) {
            return false;
        }
        if (!ChannelUiKt.safeEquals(this.error, failedResult.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic that may wrap on overflow. For example, a url hash of 3 and an error hash
        // of 4 give 4 + 3*31 = 97. java.lang.Throwable keeps identity hashing, so two separate
        // errors with the same message usually hash apart.
        return this.error.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The error field is printed under the label exception.
        return "Failed(url=" + this.url + ", exception=" + this.error + ")";
    }
}
