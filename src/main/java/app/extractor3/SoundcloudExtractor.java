/*
 * Handles SoundCloud stream links through a shared SoundcloudService. The URL is turned into a
 * link handler, and the service returns a VideoExtractor whose page is fetched. VideoDetails is
 * then filled from it in three steps and mapped to a Post with the site set to soundcloud.com.
 */
package app.extractor3;

import app.logging.Logger;
import app.errors.ContentUnavailableException;
import app.errors.ExtractionException;
import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.extractor.VideoDetails;
import app.extractor.stream.VideoExtractor;
import app.media4.SoundcloudService;
import app.transform.AppUtils;
import app.utils.Strings;

import java.net.URI;

public final class SoundcloudExtractor implements Extractor {
    public static final SoundcloudService SERVICE = new SoundcloudService();

    @Override
    public boolean matches(URI uri) {
        // Only stream links (link type 2) are accepted.
        return SERVICE.classify(uri.toString()) == 2;
    }

    @Override
    public Post extract(URI uri) {
        try {
            boolean logEnabled = Logger.debug;
            Logger.log("[extractor][soundcloud] extracting " + uri);
            String url = uri.toString();
            SoundcloudService service = SERVICE;
            VideoExtractor streamExtractor = service.getExtractor(service.getLinkFactory().fromUrl(url));
            // The page must be fetched before VideoDetails reads from the extractor.
            streamExtractor.fetchPage();
            VideoDetails info;
            try {
                info = VideoDetails.extractBasic(streamExtractor);
                VideoDetails.extractStreams(info, streamExtractor);
                VideoDetails.extractExtras(info, streamExtractor);
            } catch (ExtractionException e) {
                String errorMessage = streamExtractor.getErrorMessage();
                if (Strings.isNullOrEmpty(errorMessage)) {
                    throw e;
                }
                throw new ContentUnavailableException(errorMessage, e);
            }
            PostBuilder builder = AppUtils.toMediaItem(info).toBuilder();
            builder.site = "soundcloud.com";
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original object is
        // thrown.
        throw (T) thrown;
    }
}
