/*
 * Three Kotlin single-argument function objects share this class and differ only by an integer
 * mode: mode 0 turns a regex match into a JSONObject, mode 1 tests whether a JSON array holds a
 * relay-cache string, and any other mode builds a Format from a regex match or returns null. Each
 * shared instance holds no state beyond its mode, so one can be passed wherever a Function1 is
 * expected, such as when mapping or filtering match sequences and JSON nodes.
 */
package app.extractor3;

import app.extractor.Format;
import app.ui3.ChannelUiKt;
import app.ui3.Wildcard;
import java.net.URLDecoder;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;

public final class ExtractorMapper extends Lambda implements Function1 {
    public static final ExtractorMapper JSON_PARSER = new ExtractorMapper(0);
    public static final ExtractorMapper RELAY_CACHE_CHECK = new ExtractorMapper(1);
    public static final ExtractorMapper FORMAT_PARSER = new ExtractorMapper(2);

    // Selects which of the three mappings this instance performs.
    public final int mode;

    public ExtractorMapper(int mode) {
        // The arity 1 passed to Lambda matches the single argument that invoke takes.
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                MatchResult match = (MatchResult) input;
                // Mode 0 parses capture group 1 as a JSON object. Any failure there yields null
                // instead of propagating.
                try {
                    return new JSONObject(match.getGroupValues().get(1));
                } catch (Throwable ignored) {
                    return null;
                }
            }
            case 1:
                // Mode 1 is true only for a JSON array with a String element starting with
                // "RelayPrefetchedStreamCache". Any other input, or no such element, gives false.
                if (input instanceof JSONArray) {
                    Iterable values = ChannelUiKt.selectNodes(input, Wildcard.INSTANCE);
                    // A non-Collection iterable is always scanned; a Collection is scanned only
                    // when it is not empty, and an empty one falls through to false.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if ((next instanceof String) && StringsKt.startsWith((String) next, "RelayPrefetchedStreamCache", false)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default: {
                MatchResult match = (MatchResult) input;
                // Groups 1, 2 and 3 must hold the percent-encoded URL, the MIME type and a quality
                // number.
                String encodedUrl = match.getGroupValues().get(1);
                if (encodedUrl == null) {
                    encodedUrl = "";
                }
                // URLDecoder turns sequences such as %2F into their characters and plus signs into
                // spaces.
                String url = URLDecoder.decode(encodedUrl);
                String mimeType = match.getGroupValues().get(2);
                String qualityText = match.getGroupValues().get(3);
                Integer quality = qualityText != null ? StringsKt.toIntOrNull(qualityText) : null;
                // Any empty part or a non-numeric quality drops the match: a quality of "720"
                // gives 720, while "hd" gives null and so no Format.
                if (url == null || url.length() == 0 || mimeType == null || mimeType.length() == 0 || quality == null) {
                    return null;
                }
                Pair dimensions = ChannelUiKt.parseImageSize(url);
                return new Format(mimeType, url, ((Number) dimensions.getFirst()).intValue(), ((Number) dimensions.getSecond()).intValue(), quality, 0L, null, 2016);
            }
        }
    }
}
