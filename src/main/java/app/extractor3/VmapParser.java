package app.extractor3;

import collections.EmptyCollections;
import http.client.HttpClientUtil;
import regex.Regex;
import sequences.SequenceIterator;
import sequences.SequenceOps;

import java.io.IOException;
import java.util.ArrayList;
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
    public static List parseVmap(String vmap) {
        try {
            // No extra headers are sent with the request.
            String response = HttpClientUtil.fetchBody(vmap, new ArrayList<>());
            // A null or empty body returns the same empty list as a failed download, so callers
            // cannot tell the two apart.
            if (response != null && response.length() != 0) {
                ArrayList variants = new ArrayList();
                // One item per variant tag, mapped by streamMapper; a tag is matched only when its
                // attributes come in the order url, content_type, bit_rate.
                SequenceIterator iterator = new SequenceIterator(SequenceOps.map(Regex.findAll(videoVariantPattern, response), ExtractorMapper.streamMapper));
                while (iterator.hasNext()) {
                    variants.add(iterator.next());
                }
                return variants;
            }
            return EmptyCollections.EMPTY_LIST;
        } catch (IOException unused) {
            return EmptyCollections.EMPTY_LIST;
        }
    }
}
