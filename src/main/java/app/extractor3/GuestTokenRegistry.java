package app.extractor3;

import java.util.LinkedHashMap;

/**
 * Singleton registry maintaining one [GuestTokenFetcher] per Bearer token value.
 */
public final class GuestTokenRegistry {
    public static final GuestTokenRegistry INSTANCE = new GuestTokenRegistry();

    public static final LinkedHashMap tokenCache = new LinkedHashMap();

    /**
     * Returns (or creates) the [GuestTokenFetcher] associated with [bearerToken].
     */
    public final synchronized GuestTokenFetcher tokenFor(String bearerToken) {
        LinkedHashMap cache = tokenCache;
        Object fetcher = cache.get(bearerToken);
        if (fetcher == null) {
            fetcher = new GuestTokenFetcher(bearerToken);
            cache.put(bearerToken, fetcher);
        }
        return (GuestTokenFetcher) fetcher;
    }
}
