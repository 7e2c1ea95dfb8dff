package app.extractor2;

import androidx.lifecycle.X_2;

import app.ui3.Lazy;

import http.client.HttpClientUtil;
import http.client.HttpHeader;

import java.io.IOException;

import json.JsonException;
import json.JsonObject;

import logging.Logger;

import util.CollectionUtils;

public final class GuestToken {
	public final String authToken;
	/**
	 * Null until a caller stores the result of fetchGuestToken.
	 */
	public String cachedToken;

	public GuestToken(String authToken) {
		this.authToken = authToken;
	}

	/**
	 * Makes a network request on every call and stores nothing. It throws IOException, carrying
	 * the body, when parsing the response raises JsonException.
	 */
	public final String fetchGuestToken() {
		try {
			boolean needed = Logger.enabled;
			String token = authToken;
			Logger.log("[comment][twitter:status][token] fetching guest token...");
			Lazy client = HttpClientUtil.CLIENT;
			String responseBody =
					HttpClientUtil.activateGuestToken(
							CollectionUtils.listOf(
									new HttpHeader(
											"authorization",
											X_2.r("Bearer ", token))));

			try {
				JsonObject jsonObject = new JsonObject(responseBody);
				String guestToken = jsonObject.getString("guest_token");
				Logger.log("[comment][twitter:status][token] fetched token");
				return guestToken;
			} catch (JsonException exception) {
				throw new IOException(X_2.r("Unknown response: ", responseBody), exception);
			}
		} catch (Throwable thrown) {
			// Checked exceptions escape undeclared, so callers cannot assume only runtime
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
