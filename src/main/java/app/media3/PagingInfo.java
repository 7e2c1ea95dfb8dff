/*
 * Pairs a search query with the cached paging flow built for it, so PagingViewModel can tell
 * whether a stored flow still fits the requested query. Equality and hash cover both fields.
 */
package app.media3;

import kotlinx.coroutines.flow.Flow;

import app.ui3.ChannelUiKt;

public final class PagingInfo {
    public final String query;
    public final Flow flow;

    public PagingInfo(String query, Flow flow) {
        // Only query is checked; flow is stored as given.
        ChannelUiKt.requireParameter(query, "query");
        this.query = query;
        this.flow = flow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PagingInfo)) return false;
        PagingInfo other = (PagingInfo) obj;
        if (!ChannelUiKt.safeEquals(this.query, other.query)) return false;
        if (!ChannelUiKt.safeEquals(this.flow, other.flow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode() * 31 + this.flow.hashCode();
    }

    @Override
    public String toString() {
        return "PagingInfo(query=" + this.query + ", flow=" + this.flow + ")";
    }
}
