/*
 * Contract shared by the URL extractors: canExtract tests a URI without network access and extract
 * produces the result, which CompositeExtractor calls only after canExtract accepted the URI.
 */
package app.extractor2;

import java.net.URI;

public interface UrlExtractor {
	boolean canExtract(URI uri);
	TweetResult extract(URI uri, boolean needsArticle);
}
