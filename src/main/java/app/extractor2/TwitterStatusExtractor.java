/*
 * Extracts a status from a status URL by trying the clients from ExtractorIterator(0) in order and
 * returning the first success. A TwitterApiException from any client ends the search at once and
 * propagates. Other failures are wrapped per client and collected, and if every client fails they
 * are thrown together as a TwitterAggregateException.
 */
package app.extractor2;

import app.ui3.ChannelUiKt;

import app.twitter.TwitterApiException;
import app.twitter.TwitterAggregateException;

import app.core.ExtractorException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import app.logging.Logger;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.extractor3.TwitterSite;

public final class TwitterStatusExtractor implements UrlExtractor {
	@Override
	public final boolean canExtract(URI uri) {
		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		// The whole string must match, so a trailing query or fragment makes this false.
		return STATUS_PATTERN.matches(uriString);
	}

	@Override
	public final TweetResult extract(URI uri, boolean needsArticle) {
		Logger.log("[comment][twitter:status] extracting uri: " + uri);

		String uriString = uri.toString();
		ChannelUiKt.checkNotNullResult(uriString, "toString(...)");
		MatchResult match = STATUS_PATTERN.find(uriString, 0);

		String statusId = null;
		if (match != null) {
			// Group 1 is the status id; for the domain followed by "/someone/status/42/photo/1" it
			// is "42", and the optional media number in group 2 is ignored.
			statusId = match.getGroupValues().get(1);
		}

		if (statusId != null && statusId.length() != 0) {
			ArrayList exceptions = new ArrayList();
			Iterator clientIterator = new ExtractorIterator(0);
			while (clientIterator.hasNext()) {
				TwitterStatusClient client = (TwitterStatusClient)clientIterator.next();
				try {
					return client.getStatus(statusId, needsArticle);
				} catch (TwitterApiException error) {
					Logger.log("[comment][twitter:status:" + client.getLogTag() + "][error] " + error.getMessage());
					throw error;
				} catch (Throwable error) {
					Logger.log("[comment][twitter:status:" + client.getLogTag() + "][error] " + error.getMessage());
					String message = "extractor@{" + client.getLogTag() + "} extract failed";
					// The client's log tag is kept in the message so the aggregate shows which
					// source failed and why.
					exceptions.add(new ExtractorException(message, error));
				}
			}
			throw new TwitterAggregateException(exceptions);
		} else {
			// Reached when extract is called on a URI without a status id, for example without
			// checking canExtract first.
			throw new IllegalArgumentException("uri is not compliant.");
		}
	}

	public static final TwitterStatusExtractor HELPER = new TwitterStatusExtractor();

	public static final Regex STATUS_PATTERN;

	static {
		// The domain part comes from TwitterSite.DOMAIN_REGEX, then one of three path forms
		// follows: "/name/status/ID", "/i/web/status/ID" or "/statuses/ID", optionally ending in
		// "/video/N" or "/photo/N".
		String pattern = TwitterSite.DOMAIN_REGEX.getPattern();
		ChannelUiKt.checkNotNullResult(pattern, "pattern(...)");
		STATUS_PATTERN =
			new Regex(pattern + "/(?:(?:i/web|[^/]+)/status|statuses)/(\\d+)(?:/(?:video|photo)/(\\d+))?");
	}
}
