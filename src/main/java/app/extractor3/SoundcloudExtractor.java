package app.extractor3;

import core.Logger;
import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.transform.AppUtils;

import java.net.URI;

public final class SoundcloudExtractor implements Extractor {
    public static final y9.a_2 SERVICE = new y9.a_2(0, 2);

    @Override
    public boolean matches(URI uri) {
        // Only URLs that SERVICE.b classifies as 2 are accepted.
        return SERVICE.b(uri.toString()) == 2;
    }

    @Override
    public Post extract(URI uri) {
        try {
            boolean logEnabled = Logger.enabled;
            Logger.debug("[extractor][soundcloud] extracting " + uri);
            String url = uri.toString();
            y9.a_2 service = SERVICE;
            o9.g_2 streamExtractor = service.h(service.e().D(url));
            streamExtractor.b();
            N9.g_2 info;
            try {
                info = N9.g_2.b(streamExtractor);
                N9.g_2.d(info, streamExtractor);
                N9.g_2.c(info, streamExtractor);
            } catch (s9.d_2 e) {
                String errorMessage = streamExtractor.u();
                if (P9.e_2.h(errorMessage)) {
                    throw e;
                }
                throw new s9.b_2(errorMessage, e);
            }
            PostBuilder builder = AppUtils.toMediaItem(info).toBuilder();
            // Overrides whatever site toMediaItem set.
            builder.site = "soundcloud.com";
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
