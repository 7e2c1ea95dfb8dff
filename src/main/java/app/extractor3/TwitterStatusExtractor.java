/*
 * Extracts a single status by pulling its numeric id from the URL and trying each TwitterExtractor
 * supplied by ExtractorIterator(1) in turn until one returns a post.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor2.ExtractorIterator;
import app.core.ExtractorException;
import app.logging.Logger;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import app.twitter.TwitterAggregateException;
import app.twitter.TwitterApiException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TwitterStatusExtractor implements Extractor {
    public static final Regex STATUS_PATTERN;

    static {
        String patternStr = TwitterSite.DOMAIN_REGEX.getPattern();

        // The id is group 1 only while the domain pattern has no capturing group of its own; for a
        // host it matches, /someone/status/123/photo/1 yields 123.
        String fullPattern = patternStr + "/(?:(?:i/web|[^/]+)/status|statuses)/(\\d+)(?:/(?:video|photo)/(\\d+))?";
        STATUS_PATTERN = new Regex(fullPattern);
    }

    @Override
    public boolean matches(URI uri) {
        String strUri = uri.toString();
        return STATUS_PATTERN.containsMatchIn(strUri);
    }

    @Override
    public Post extract(URI uri) {
        String statusId;
        Logger.log("[extractor][twitter:status] extracting uri: " + uri);

        String strUri = uri.toString();

        MatchResult match = STATUS_PATTERN.find(strUri, 0);
        if (match != null) {
            statusId = match.getGroupValues().get(1);
        } else {
            statusId = null;
        }

        if (statusId != null) {
            // A missing match and an empty id end in the same IllegalArgumentException.
            if (statusId.length() == 0) {
                throw new IllegalArgumentException("uri is not compliant.");
            }
        } else {
            throw new IllegalArgumentException("uri is not compliant.");
        }

        List errors = new ArrayList();
        Iterator iterator = new ExtractorIterator(1);
        while (iterator.hasNext()) {
            TwitterExtractor extractor = (TwitterExtractor) iterator.next();
            try {
                return extractor.fetchTweet(statusId);
            } catch (TwitterApiException e) {
                Logger.log("[extractor][twitter:status:" + extractor.getLogTag() + "][error] " + e.getMessage());
                // An API error stops the loop at once, skipping the remaining extractors.
                throw e;
            } catch (Throwable th) {
                Logger.log("[extractor][twitter:status:" + extractor.getLogTag() + "][error] " + th.getMessage());
                // Other failures are collected so the next extractor can be tried; once all fail,
                // or if the iterator yields none, they are thrown together as one
                // TwitterAggregateException.
                errors.add(new ExtractorException("extractor@{" + extractor.getLogTag() + "} extract failed", th));
            }
        }
        throw new TwitterAggregateException(errors);
    }
}
