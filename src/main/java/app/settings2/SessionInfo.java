/*
 * Immutable bundle of a Bounds, a list, a ServerState and a token string, all stored as the caller
 * passed them. No argument is checked or copied, so null values, and later changes to the list,
 * pass straight through.
 */
package app.settings2;

import j$.util.DesugarCollections;

import app.downloads.DownloadStore;

import java.util.List;

public final class SessionInfo {

	public final Bounds config;
	public final List items;
	public final ServerState state;
	public final String token;
	public static final int DEFAULT_VALUE = 0;

	public SessionInfo(Bounds config, List items, ServerState state, String token) {
        this.config = config;
        this.items = items;
        this.state = state;
        this.token = token;
    }

    static {
        List list = (List) new DownloadStore(11).entries;
        List list2 = DesugarCollections.unmodifiableList(list);
    }
}
