/*
 * Routes a URI to the first extractor in a fixed list that accepts it: status links first, then
 * short links. canExtract is true when any member accepts. extract reports both "nothing accepts"
 * and any failure of the chosen extractor as an ExtractorException.
 */
package app.extractor2;

import app.core.ExtractorException;

import java.net.URI;

import app.measurement.writer.MeasurementWriter;

public final class CompositeExtractor implements UrlExtractor {
	/**
	 * Order matters because the first match wins; ShortenerExtractor also builds its own
	 * CompositeExtractor to handle the URI a short link redirects to.
	 */
	public final UrlExtractor[] extractors = {TwitterStatusExtractor.HELPER, ShortenerExtractor.helper};

	@Override
	public final boolean canExtract(URI uri) {
		for (UrlExtractor extractor : extractors) {
			if (extractor.canExtract(uri)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final TweetResult extract(URI uri, boolean needsArticle) {
		UrlExtractor extractor = null;
		for (UrlExtractor candidate : extractors) {
			if (candidate.canExtract(uri)) {
				extractor = candidate;
				break;
			}
		}

		// This exception is thrown outside the try, so it carries no cause.
		if (extractor == null) {
			throw new ExtractorException("no any extractor support uri: " + uri, null);
		} else {
			try {
				return extractor.extract(uri, needsArticle);
			} catch (Throwable t) {
				// Every failure, including a TwitterApiException rethrown by the status extractor,
				// reaches the caller wrapped with the URI in the message and the original as
				// cause.
				throw new ExtractorException("extract uri: " + uri + " failed", t);
			}
		}
	}

	/**
	 * Shared instance that wraps a fresh composite in a MeasurementWriter.
	 */
	public static final MeasurementWriter DEFAULT_LIMITER = new MeasurementWriter(new CompositeExtractor());
}
