/*
 * Resolves t.co short links, given either as an http(s) URL or as a tco:<code> token, by following
 * redirects and passing the target to a new TwitterExtractorGroup when that group matches it.
 */
package app.extractor3;

import app.extractor.CompositeExtractor;
import app.extractor.Extractor;
import app.extractor.Post;
import app.ui3.ChannelUiKt;
import http.client.HttpClientUtil;
import app.logging.Logger;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.net.URI;

public final class TwitterShortenerExtractor implements Extractor {
    public static final String T_CO_PREFIX = "https://t.co/";

    public static final Regex SHORTENER_PATTERN = new Regex("https?://t\\.co/(?<id>[^?#]+)|tco:(?<eid>[^?#]+)");

    @Override
    public boolean matches(URI uri) {
        String strUri = uri.toString();
        return SHORTENER_PATTERN.containsMatchIn(strUri);
    }

    @Override
    public Post extract(URI uri) {
        String strUri = uri.toString();
        String matchedEid = null;
        String matchedId = null;
        MatchResult match = SHORTENER_PATTERN.find(strUri, 0);
        if (match != null) {
            MatchGroupCollection groupCollection = match.getGroups();
            if (groupCollection != null) {
                MatchGroup idGroup = ((MatchNamedGroupCollection) groupCollection).get("id");
                String idValue = idGroup != null ? idGroup.getValue() : null;
                MatchGroup eidGroup = ((MatchNamedGroupCollection) groupCollection).get("eid");
                matchedEid = eidGroup != null ? eidGroup.getValue() : null;
                matchedId = idValue;
            }
        }
        String id = matchedId;
        String eid = matchedEid;
        if (eid != null && eid.length() != 0) {
            strUri = T_CO_PREFIX + eid;
            id = eid;
        }
        Logger.log("[extractor][twitter:shortener] extracting " + strUri + ", id: " + id + ", eid: " + eid);
        // Reached when the string matched neither form, or when extract is called without a prior
        // matches check.
        if (id == null || id.length() == 0) {
            throw new IllegalArgumentException("Uri is not right");
        }
        String redirected;
        try {
            redirected = HttpClientUtil.resolveRedirectDefaults(strUri, null, false, 6);
        } catch (Throwable th) {
            Logger.log(th);
            redirected = null;
        }
        if (redirected == null) {
            return null;
        }
        Logger.log("[extractor][twitter:shortener] redirecting " + redirected);
        URI uri2 = ChannelUiKt.parseUriOrNull(redirected);
        // An unparsable target, or one the group does not match, also ends in null.
        if (uri2 != null) {
            CompositeExtractor compositeExtractor = new TwitterExtractorGroup();
            if (compositeExtractor.matches(uri2)) {
                return compositeExtractor.extract(uri2);
            }
        }
        return null;
    }
}
