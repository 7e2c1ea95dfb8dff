/*
 * Memoizes one GuestToken per bearer string, so its cached guest token is shared process-wide.
 * Entries are added on first request and never removed.
 */
package app.extractor2;

import java.util.LinkedHashMap;

public final class TokenRegistry {
	public static final TokenRegistry INSTANCE = new TokenRegistry();
	public static final LinkedHashMap tokens = new LinkedHashMap();

	/**
	 * Synchronized on the singleton, so two threads asking for the same string get the same
	 * object.
	 */
	public final synchronized GuestToken tokenFor(String authToken) {
		GuestToken token = (GuestToken)tokens.get(authToken);
		if (token == null) {
			token = new GuestToken(authToken);
			LinkedHashMap tokenMap = tokens;
			tokenMap.put(authToken, token);
		}

		return token;
	}
}
