/*
 * Holds one bearer token together with a guest token obtained for it. fetchGuestToken sends the
 * bearer in an authorization header through HttpClientUtil.activateGuestToken and reads
 * guest_token from the JSON reply. It does not store the result; LegacyStatusExtractor writes it
 * into cachedToken, so later requests reuse it.
 */
package app.extractor2;

import kotlin.Lazy;

import http.client.HttpClientUtil;
import http.client.HttpHeader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

import kotlin.collections.CollectionsKt;

public final class GuestToken {
	public final String authToken;
	public String cachedToken;

	public GuestToken(String authToken) {
		this.authToken = authToken;
	}

	public final String fetchGuestToken() {
		try {
			boolean needed = Logger.debug;
			String token = authToken;
			Logger.log("[comment][twitter:status][token] fetching guest token...");
			Lazy client = HttpClientUtil.CLIENT;
			String responseBody =
					HttpClientUtil.activateGuestToken(
							CollectionsKt.listOf(
									new HttpHeader(
											"authorization",
											"Bearer " + token)));

			try {
				JSONObject jsonObject = new JSONObject(responseBody);
				// A reply without a guest_token string raises JSONException, which becomes an
				// IOException holding the full response body for diagnosis.
				String guestToken = jsonObject.getString("guest_token");
				Logger.log("[comment][twitter:status][token] fetched token");
				return guestToken;
			} catch (JSONException exception) {
				throw new IOException("Unknown response: " + responseBody, exception);
			}
		} catch (Throwable thrown) {
			// Every failure, checked or not, leaves this method unchanged in type, so callers can
			// receive an IOException that the signature does not declare.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked after erasure, so the original object is thrown as is; the return
		// type lets call sites write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
