/*
 * Yields data sources lazily in a fixed fallback order, building each one only when next() is
 * called. Kind 0 walks three status clients: guest GraphQL, syndication, then legacy. Any other
 * kind walks four API objects: an authenticated GraphQL API, then the guest, syndication and
 * legacy APIs. The authenticated one exists only when a cookie carries a ct0 value, so that slot
 * can be skipped.
 */
package app.extractor2;

import app.ui3.ChannelUiKt;
import kotlin.Lazy;

import http.client.HttpClientUtil;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.extractor3.GuestGraphQlApi;
import app.extractor3.LegacyTwitterApi;
import app.extractor3.SyndicationTwitterApi;
import app.extractor3.TwitterSite;
import app.extractor3.AuthedGraphQlApi;

// Kind 0 yields status clients, any other kind yields reply sources.
public final class ExtractorIterator implements Iterator, KMappedMarker {
	/**
	 * Position of the next slot; it only grows, so an iterator cannot be rewound and must be
	 * created again to restart.
	 */
	public int index = 0;
	public final int kind;

	public ExtractorIterator(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean hasNext() {
		boolean hasNext = false;
		switch (kind) {
			case 0:
				// Indexes 0 to 2 remain for kind 0 and 0 to 3 for other kinds; past that, next()
				// throws IllegalStateException instead of NoSuchElementException.
				if (index <= 2) {
					hasNext = true;
					return hasNext;
				}
				return false;
			default:
				if (index <= 3) {
					hasNext = true;
					return hasNext;
				}
				return false;
		}
	}

	@Override
	public final Object next() {
		Object next = null;
		switch (kind) {
			case 0:
				// The loop keeps advancing until a slot produces a non-null object; index is
				// bumped after each slot, so the next call resumes after the returned source.
				while (true) {
					if (next != null) {
						return next;
					}
					switch (index) {
						case 0:
							next = new GuestGraphQlSource();
							break;
						case 1:
							next = new SyndicationSource();
							break;
						case 2:
							next = new LegacyStatusExtractor();
							break;
						default:
							throw new IllegalStateException("current = " + index);
					}
					index++;
				}
			default:
				while (true) {
					if (next != null) {
						return next;
					}
					switch (index) {
						case 0:
							Lazy client = HttpClientUtil.CLIENT;
							String site = TwitterSite.SITE;
							ChannelUiKt.requireParameter(site, "site");
							// The cookie string cached for the site is looked up; a missing or
							// empty cookie leaves csrfToken null.
							String cookie = (String)HttpClientUtil.clientCache.get(site);
							String csrfToken = null;
							if (cookie != null && cookie.length() != 0) {
								Pattern ctPattern = Pattern.compile("ct0=([0-9a-zA-Z]+)");
								ChannelUiKt.checkNotNullResult(ctPattern, "compile(...)");
								Matcher matcher = ctPattern.matcher(cookie);
								ChannelUiKt.checkNotNullResult(matcher, "matcher(...)");

								// Group 1 is the ct0 value, for example the cookie "a=1;
								// ct0=abc123; b=2" gives "abc123"; only the first match is used.
								MatchResult match = new Regex(ctPattern).find(cookie, 0);
								if (match != null) {
									csrfToken = match.getGroupValues().get(1);
								} else {
									csrfToken = null;
								}
							}

							// With no token this slot yields null, the loop moves to index 1 and
							// the first object returned is the guest API.
							if (csrfToken == null || csrfToken.length() == 0) {
								next = null;
							} else {
								next = new AuthedGraphQlApi(cookie, csrfToken);
							}
							break;
						case 1:
							next = new GuestGraphQlApi();
							break;
						case 2:
							next = new SyndicationTwitterApi();
							break;
						case 3:
							next = new LegacyTwitterApi();
							break;
						default:
							throw new IllegalStateException("current = " + index);
					}
					index++;
				}
		}
	}

	@Override
	public final void remove() {
		switch (kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
