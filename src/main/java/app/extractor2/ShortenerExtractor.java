package app.extractor2;

import androidx.lifecycle.X_2;

import app.ui3.ChannelUiKt;
import app.ui3.Pair;

import app.settings2.ConsentHandler;

import http.client.HttpClientUtil;

import java.net.URI;

import logging.Logger;

import text.MatchGroup;
import text.MatchGroupCollection;
import text.MatchResult;
import text.Regex;

import util.CollectionUtils;

public final class ShortenerExtractor implements UrlExtractor {
	@Override
	public final boolean canExtract(URI uri) {
		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		return SHORTENER_PATTERN.matches(uriString);
	}

	@Override
	public final ExtractedStatus extract(URI uri, boolean needsArticle) {
		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		
		MatchResult matchResult = SHORTENER_PATTERN.find(0, uriString);
		Pair extractedIds = new Pair(null, null);
		if (matchResult != null) {
			MatchGroupCollection groupCollection = matchResult.groups;
			if (groupCollection != null) {
				String id = null;
				MatchGroup idGroup = CollectionUtils.getGroup(groupCollection, "id");
				if (idGroup != null) {
					id = idGroup.value;
				}

				String eid = null;
				MatchGroup eidGroup = CollectionUtils.getGroup(groupCollection, "eid");
				if (eidGroup != null) {
					eid = eidGroup.value;
				}
				extractedIds = new Pair(id, eid);
			}
		}

		String id = (String)extractedIds.first;
		String eid = (String)extractedIds.second;
		String targetUrl = uriString;

		if (eid != null && eid.length() != 0) {
			targetUrl = X_2.u(new StringBuilder(), BASE_URL, eid);
			id = eid;
		}
		Logger.log("[comment][twitter:shortener] extracting " + targetUrl + ", id: " + id + ", eid: " + eid);
		// A missing id is rejected by throwing. Every later failure returns null instead.
		if (id == null || id.length() == 0) {
			throw new IllegalArgumentException("Uri is not right");
		} else {
			String redirectedUrl;
			try {
				// Any failure while following redirects is logged and treated as unresolvable.
				redirectedUrl = HttpClientUtil.resolveRedirectDefaults(targetUrl, null, false, 6);
			} catch (Throwable t) {
				Logger.logError(t);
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
				// The redirect target goes back through the composite, so a short link to a status
				// URL reaches the status extractor. A target that no extractor accepts yields
				// null.
				CompositeExtractor compositeExtractor = new CompositeExtractor();
				if (!compositeExtractor.canExtract(redirectedUri)) {
					return null;
				} else {
					return compositeExtractor.extract(redirectedUri, needsArticle);
				}
			}
		}
	}

	public static final ConsentHandler helper = new ConsentHandler();
	public static final Regex SHORTENER_PATTERN = new Regex("https?://t\\.co/([^?#]+)|tco:([^?#]+)");
	public static final String BASE_URL = "https://t.co/";
}
