/*
 * Picks one of a weighted set of fallback extractors for ordinary web links that neither
 * special-site check claims. matches accepts only http or https URIs with a non-empty path.
 * extract keeps the lazily built extractors that match the URI, draws a random point along their
 * summed priorities and delegates to the one it lands on. Priorities live on the extractor objects
 * held by this instance, so a failure lowers that extractor's weight for later picks.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import app.util.ThrowableUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import names.ActivityNames;
import app.logging.Logger;
import kotlin.random.Random;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CharitarianExtractor implements Extractor {
    /**
     * Built on first use from ExtractorSet.CHARITARIAN, which yields a list of BaseExtractor
     * objects with priorities 200 and 125.
     */
    public final Lazy extractors;

    public CharitarianExtractor() {
        this.extractors = LazyKt.lazy(ExtractorSet.CHARITARIAN);
    }

    /**
     * Urls that is matched exclude the following partterns:
     * 1. Some special sites e.g. youtube.com, pornhub.com
     * 2. Urls not in http or https schema
     * 3. Urls without a path
     */
    @Override
    public boolean matches(URI uri) {
        if (PornhubExtractor.COMPANION.matches(uri) || YoutubeExtractor.INSTANCE.matches(uri)) {
            return false;
        }

        CharSequence scheme = uri.getScheme();
        // The scheme comparison is case-sensitive, so only lowercase "http" and "https" pass.
        if (scheme == null || scheme.length() == 0 || !(ArraysKt.contains(new String[]{"http", "https"}, uri.getScheme()))) {
            return false;
        }

        CharSequence path = uri.getPath();
        if (path == null || path.length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public Post extract(URI uri) {
        Iterable rawExtractors = (Iterable) extractors.getValue();
        Collection filtered = new ArrayList();
        for (Object element : rawExtractors) {
            if (((BaseExtractor) element).matches(uri)) {
                filtered.add(element);
            }
        }

        List extractors = CollectionsKt.toMutableList(filtered);
        int total = 0;
        Iterator iterator = ((Iterable) extractors).iterator();
        while (iterator.hasNext()) {
            BaseExtractor element = (BaseExtractor) iterator.next();
            total += element.priority;
        }

        // Weighted random pick: each extractor's chance is proportional to its priority.
        float score = total * Random.Default.nextFloat();

        Logger.log("[extractor][charitarian] score: " + score);

        Iterator iterator2 = ((Iterable) extractors).iterator();
        while (iterator2.hasNext()) {
            BaseExtractor ext = (BaseExtractor) iterator2.next();
            // Subtracts each priority until the score fits: with 200 and 125 (total 325), a score
            // of 250 passes the first, drops to 50 and selects the second. With no matching
            // extractors the total is 0 and the method returns null.
            if (score <= ext.priority) {
                Logger.log("[extractor][charitarian] hit: " + ActivityNames.describe(ext));
                try {
                    return ext.extract(uri);
                } catch (Throwable e) {
                    Logger.log("[extractor][charitarian] failed. " + e.getClass().getSimpleName() + ": " + e.getMessage());
                    // Network errors propagate; any other failure costs the extractor one priority
                    // point, never below 1, and yields null without trying the other extractors.
                    if (ThrowableUtils.isNetworkError(e)) {
                        throw e;
                    }
                    int p = ext.priority;
                    if (p > 1) {
                        ext.priority = p - 1;
                    }
                    return null;
                }
            }
            score -= ext.priority;
        }
        return null;
    }

    static {
        new CharitarianExtractor();
    }
}
