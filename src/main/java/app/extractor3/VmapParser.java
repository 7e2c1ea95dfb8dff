package app.extractor3;

import app.extractor.Format;
import http.client.HttpClientUtil;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Patterns for Twitter amplify pages and a helper that reads video variants from a VMAP document.
 */
public abstract class VmapParser {
    public static final Regex ampVideoPattern = new Regex("https?://amp\\.twimg\\.com/v/([0-9a-f\\-]{36})");
    public static final Regex vmapPattern = new Regex("https?://video\\.twimg\\.com/amplify_video/vmap/([0-9]+)\\.vmap");
    public static final Regex videoVariantPattern = new Regex("<tw:videoVariant url=\"([^\"]+)\" content_type=\"([^\"]+)\" bit_rate=\"(\\d+)\"\\s*/>");
    public static final Regex vmapMetaPattern = new Regex("<meta name=\"twitter:amplify:vmap\" content=\"([^\"]+)\"\\s*/>");
    public static final Regex imageSrcPattern = new Regex("<meta name=\"twitter:image:src\" content=\"([^\"]+)\"\\s*/>");

    /**
     * Downloads a VMAP document and collects its video variants.
     * Returns an empty list if the download fails or the response is empty.
     *
     * @param vmap The VMAP document address
     * @return List of parsed video variants
     */
    public static List<Format> parseVmap(String vmap) {
        try {
            // No extra headers are sent with the request.
            String response = HttpClientUtil.fetchBody(vmap, new ArrayList<>());
            // A null or empty body returns the same empty list as a failed download, so callers
            // cannot tell the two apart.
            if (response != null && response.length() != 0) {
                ArrayList variants = new ArrayList();
                // One item per variant tag, mapped by FORMAT_PARSER; a tag is matched only when its
                // attributes come in the order url, content_type, bit_rate.
                Iterator iterator = SequencesKt.map(videoVariantPattern.findAll(response, 0), ExtractorMapper.FORMAT_PARSER).iterator();
                while (iterator.hasNext()) {
                    variants.add(iterator.next());
                }
                return variants;
            }
            return CollectionsKt.emptyList();
        } catch (Exception error) {
            // fetchBody passes OkHttp's IOException on undeclared; only that one is swallowed.
            if (!(error instanceof IOException)) throw error;
            return CollectionsKt.emptyList();
        }
    }
}
