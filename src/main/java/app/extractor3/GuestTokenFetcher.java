/*
 * Requests a guest token through activateGuestToken with an authorization header built from the
 * stored bearer value, and returns the guest_token field of the JSON reply.
 */
package app.extractor3;

import common.ActivityNames;
import http.client.HttpClientUtil;
import http.client.HttpHeader;
import json.JsonException;
import json.JsonObject;
import logging.Logger;

import java.io.IOException;

/**
 * Fetches a Twitter guest token for anonymous API access.
 *
 * @property bearerToken  The bearer token used in the [activateGuestToken] request
 */
public final class GuestTokenFetcher {
    public final String bearerToken;

    public String guestToken;

    public GuestTokenFetcher(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public final String fetchGuestToken() {
        try {
            Logger.log("[extractor][twitter:status][token] fetching guest token...");
            String response = HttpClientUtil.activateGuestToken(ActivityNames.listOf(
                    new HttpHeader("authorization", "Bearer " + bearerToken)
            ));
            try {
                String guestToken = new JsonObject(response).getString("guest_token");
                Logger.log("[extractor][twitter:status][token] fetched token");
                return guestToken;
            } catch (JsonException e) {
                // A reply that is not JSON with guest_token becomes an IOException carrying the
                // raw body for diagnosis.
                throw new IOException("Unknown response: " + response, e);
            }
        } catch (Throwable th) {
            // All failures, including that IOException, leave through sneakyThrow, so callers get
            // checked exceptions without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
