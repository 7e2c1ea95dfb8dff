/*
 * Extraction state once a result exists: the url together with its TweetResult. Equality, hash and
 * printed form all use both fields.
 */
package app.ui.compose2;

import app.extractor2.TweetResult;
import app.ui3.ChannelUiKt;

public final class ExtractedResult implements ExtractionState {
    public final String url;
    public final TweetResult result;

    public ExtractedResult(final String url, final TweetResult result) {
        // The url is checked through requireParameter before it is stored; the result is stored
        // without any check.
        ChannelUiKt.requireParameter(url, "url");
        this.url = url;
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtractedResult)) {
            return false;
        }
        final ExtractedResult extractedResult = (ExtractedResult) o;
        if (!ChannelUiKt.safeEquals(this.url, extractedResult.url)) {
            return false;
        }
        if (!ChannelUiKt.safeEquals(this.result, extractedResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies in long and then casts to int, which keeps the same low 32 bits as int
        // arithmetic would. For example, a url hash of 2 and a result hash of 5 give 2*31+5 = 67.
        return (int) (((long) this.url.hashCode() * 31L) + this.result.hashCode());
    }

    @Override
    public final String toString() {
        return "Extracted(url=" + this.url + ", result=" + this.result + ")";
    }
}
