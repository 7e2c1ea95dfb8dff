package search;

/**
 * What a search looks for: the search screen keeps one result list per type. filter is the
 * site's content filter for it.
 */
public enum SearchType {
    ALL("all"),
    VIDEOS("videos"),
    CHANNELS("channels"),
    PLAYLISTS("playlists");

    public final String filter;

    SearchType(String filter) {
        this.filter = filter;
    }
}
