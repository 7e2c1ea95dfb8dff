package app.extractor3;

import app.util2.CommonUtils;
import app.extractor.Format;
import j$.net.URLDecoder;

import java.util.Collection;
import java.util.Iterator;

/**
 * One mapping function whose work depends on mode. The three constants use modes 0, 1 and 2, and
 * any other mode falls to the default branch, which handles mode 2.
 */
public final class ExtractorMapper extends K7.i_2 implements J7.c_2 {
    public static final ExtractorMapper JSON_PARSER = new ExtractorMapper(0);
    public static final ExtractorMapper RELAY_CACHE_CHECK = new ExtractorMapper(1);
    public static final ExtractorMapper FORMAT_PARSER = new ExtractorMapper(2);

    // Selects which of the three mappings this instance performs.
    public final int mode;

    public ExtractorMapper(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object b(Object input) {
        switch (this.mode) {
            case 0: {
                S7.f_2 match = (S7.f_2) input;
                // Mode 0 wraps capture group 1 in g9.c_2. Any failure there yields null instead of
                // propagating.
                try {
                    return new g9.c_2(CommonUtils.group(match, 1));
                } catch (Throwable ignored) {
                    return null;
                }
            }
            case 1:
                // Mode 1 is true only for a g9.a_2 with a String element accepted by S7.m_2.j1
                // against "RelayPrefetchedStreamCache". Any other input, or no such element, gives
                // false.
                if (input instanceof g9.a_2) {
                    Iterable values = (Iterable) input;
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if ((next instanceof String) && S7.m_2.j1((String) next, "RelayPrefetchedStreamCache", false)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default: {
                S7.f_2 match = (S7.f_2) input;
                String encodedUrl = CommonUtils.group(match, 1);
                // A missing URL group becomes "" so decoding never gets null. The empty result is
                // then rejected below.
                if (encodedUrl == null) {
                    encodedUrl = "";
                }
                String url = URLDecoder.decode(encodedUrl);
                String mimeType = CommonUtils.group(match, 2);
                String qualityText = CommonUtils.group(match, 3);
                Integer quality = qualityText != null ? S7.k_2.G0(qualityText) : null;
                // Mode 2 returns null unless the URL, the mime type and a parsed quality are all
                // present.
                if (url == null || url.length() == 0 || mimeType == null || mimeType.length() == 0 || quality == null) {
                    return null;
                }
                w7.i_2 dimensions = w7.c_2.s(url);
                return new Format(mimeType, url, ((Number) dimensions.f).intValue(), ((Number) dimensions.s).intValue(), quality, 0L, null, 2016);
            }
        }
    }
}
