/*
 * Extraction state while a url is being worked on. Equality and hash depend only on the url, which
 * must pass requireParameter in the constructor.
 */
package app.ui.compose2;

import app.ui3.ChannelUiKt;

public final class ExtractingResult implements ExtractionState {
    public final String url;

    public ExtractingResult(final String url) {
        ChannelUiKt.requireParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtractingResult)) {
            return false;
        }
        if (!ChannelUiKt.safeEquals(this.url, ((ExtractingResult) o).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the url, so objects that are equal share a hash.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Extracting(url=" + this.url + ")";
    }
}
