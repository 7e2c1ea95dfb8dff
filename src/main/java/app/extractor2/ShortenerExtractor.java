/*
 * Resolves short links: it reads an id from the link, follows its redirect, and hands the
 * resulting URI back to a fresh CompositeExtractor. A short link that redirects to another short
 * link recurses through the same path. A failed redirect, an unparseable target or an unsupported
 * target gives null instead of an exception.
 */
package app.extractor2;

import app.ui3.ChannelUiKt;
import kotlin.Pair;

import http.client.HttpClientUtil;

import java.net.URI;

import app.logging.Logger;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class ShortenerExtractor implements UrlExtractor {
	@Override
	public final boolean canExtract(URI uri) {
		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		return SHORTENER_PATTERN.matches(uriString);
	}

	@Override
	public final TweetResult extract(URI uri, boolean needsArticle) {
		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		
		MatchResult matchResult = SHORTENER_PATTERN.find(uriString, 0);
		// With no match both ids stay null, and the id check below then throws
		// IllegalArgumentException.
		Pair extractedIds = new Pair(null, null);
		if (matchResult != null) {
			MatchGroupCollection groupCollection = matchResult.getGroups();
			if (groupCollection != null) {
				String id = null;
				MatchGroup idGroup = ((MatchNamedGroupCollection) groupCollection).get("id");
				if (idGroup != null) {
					id = idGroup.getValue();
				}

				String eid = null;
				MatchGroup eidGroup = ((MatchNamedGroupCollection) groupCollection).get("eid");
				if (eidGroup != null) {
					eid = eidGroup.getValue();
				}
				extractedIds = new Pair(id, eid);
			}
		}

		String id = (String)extractedIds.getFirst();
		String eid = (String)extractedIds.getSecond();
		String targetUrl = uriString;

		if (eid != null && eid.length() != 0) {
			targetUrl = BASE_URL + eid;
			id = eid;
		}
		Logger.log("[comment][twitter:shortener] extracting " + targetUrl + ", id: " + id + ", eid: " + eid);
		if (id == null || id.length() == 0) {
			throw new IllegalArgumentException("Uri is not right");
		} else {
			String redirectedUrl;
			try {
				// Any failure while following the redirect is logged and treated as "no result"
				// rather than propagated.
				redirectedUrl = HttpClientUtil.resolveRedirectDefaults(targetUrl, null, false, 6);
			} catch (Throwable t) {
				Logger.log(t);
				redirectedUrl = null;
			}

			if (redirectedUrl == null) {
				return null;
			}
			Logger.log("[comment][twitter:shortener] redirecting " + redirectedUrl);
			URI redirectedUri = ChannelUiKt.parseUriOrNull(redirectedUrl);

			if (redirectedUri == null) {
				return null;
			} else {
				CompositeExtractor compositeExtractor = new CompositeExtractor();
				// Checking first turns an unsupported destination into null instead of the
				// composite's ExtractorException.
				if (!compositeExtractor.canExtract(redirectedUri)) {
					return null;
				} else {
					return compositeExtractor.extract(redirectedUri, needsArticle);
				}
			}
		}
	}

	public static final ShortenerExtractor helper = new ShortenerExtractor();
	public static final Regex SHORTENER_PATTERN = new Regex("https?://t\\.co/(?<id>[^?#]+)|tco:(?<eid>[^?#]+)");
	public static final String BASE_URL = "https://t.co/";
}
