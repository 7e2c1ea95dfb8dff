/*
 * Status client for the older statuses/show endpoint: it builds the request URL, attaches bearer
 * and guest-token headers, and parses the reply with the shared parseStatus. The guest token is
 * fetched on the first createHeaders call and cached on a GuestToken from TokenRegistry. Every
 * instance using the same bearer string therefore shares one cached token.
 */
package app.extractor2;

import app.ui3.ChannelUiKt;

import http.client.HttpHeader;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class LegacyStatusExtractor extends TwitterStatusClient {
	@Override
	public final String buildUrl(String tweetId) {
		ChannelUiKt.requireParameter(tweetId, "twid");
		// The id is inserted as is, so buildUrl("123") gives the URL ending in "show/123.json"
		// followed by the fixed query options.
		return String.format(
				"https://api.twitter.com/1.1/statuses/show/%s.json"
						+ "?cards_platform=Web-12&include_cards=1&include_reply_count=1"
						+ "&tweet_mode=extended&include_user_entities=0",
				Arrays.copyOf(new Object[] { tweetId }, 1));
	}

	@Override
	public final ArrayList createHeaders() {
		String tokenValue = guestToken.authToken;
		HttpHeader authorizationHeader = new HttpHeader("authorization", "Bearer " + tokenValue);

		String cachedToken = guestToken.cachedToken;
		// The first request triggers a network fetch here, and later requests reuse the stored
		// value; the check and the store are not synchronized.
		if (cachedToken == null) {
			cachedToken = guestToken.fetchGuestToken();
			guestToken.cachedToken = cachedToken;
		}
		return CollectionsKt.arrayListOf(
				new HttpHeader[]{
						authorizationHeader,
						new HttpHeader("x-guest-token", cachedToken)
				});
	}

	@Override
	public final GuestToken getGuestSession() {
		return guestToken;
	}

	@Override
	public final String getLogTag() {
		return "Twitter:LegacyApi";
	}

	@Override
	public final TweetResult parseResponse(JSONObject jsonObject, String tweetId, boolean needsArticle) {
		ChannelUiKt.requireParameter(tweetId, "twid");
		return TwitterStatusClient.Companion.parseStatus(jsonObject, needsArticle);
	}

	/**
	 * The registry returns the same GuestToken for equal strings, so a new instance created on
	 * each iteration still finds an already fetched guest token.
	 */
	public final GuestToken guestToken =
			TokenRegistry.INSTANCE.tokenFor("BEARER_TOKEN_PLACEHOLDER");
}
