/*
 * Value pairing a Tweet tab with a Flow, with equality and hashing derived from both fields.
 */
package app.ui.compose2;

import kotlinx.coroutines.flow.Flow;

public final class PageInfo {

    public final Tweet tab;

    public final Flow flow;

    public PageInfo(Tweet tab, Flow flow) {
        this.tab = tab;
        this.flow = flow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo)) {
            return false;
        }
        PageInfo other = (PageInfo) obj;
        Tweet otherTab = other.tab;
        // Tabs compare by reference; the flows are compared through w7.c_2.N.
        if (tab != otherTab) {
            return false;
        }
        return w7.c_2.N(this.flow, other.flow);
    }

    @Override
    public final int hashCode() {
        // Tab hash times 31 plus flow hash, so tab hash 2 and flow hash 5 give 67; both fields
        // must be non-null here.
        return this.flow.hashCode() + (this.tab.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageInfo(tab=" + this.tab + ", flow=" + this.flow + ")";
    }
}
