/*
 * Extracts YouTube stream links through a shared YoutubeService: it builds a link from the URL,
 * obtains the service's extractor, loads the page and fills one VideoDetails in three passes
 * before converting it to a post with its site set to youtube.com.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.media4.YoutubeService;
import app.transform.AppUtils;
import app.errors.ContentUnavailableException;
import app.errors.ExtractionException;
import app.extractor.VideoDetails;
import app.extractor.stream.VideoExtractor;
import app.logging.Logger;
import app.utils.Strings;

import java.net.URI;

public final class YoutubeExtractor implements Extractor {
    public static final IndexedExtractor INSTANCE;
    public static final YoutubeService youtubeService;

    @Override
    public boolean matches(URI uri) {
        // Only stream links (link type 2) are claimed.
        return youtubeService.classify(uri.toString()) == 2;
    }

    @Override
    public Post extract(URI uri) {
        try {
            Logger.log("[extractor][youtube] extracting " + uri);

            String strUri = uri.toString();

            VideoExtractor response = youtubeService.getExtractor(youtubeService.getLinkFactory().fromUrl(strUri));
            // The page is loaded before the three passes that read from response.
            response.fetchPage();

            VideoDetails videoDetails;
            // Basic data, then streams, then the rest, all on the same details object.
            try {
                VideoDetails details = VideoDetails.extractBasic(response);
                VideoDetails.extractStreams(details, response);
                VideoDetails.extractExtras(details, response);
                videoDetails = details;
            } catch (ExtractionException e) {
                // When extraction fails and the page reports an error message, that message
                // becomes a ContentUnavailableException; with no message the original exception
                // propagates.
                String errorMessage = response.getErrorMessage();
                if (Strings.isNullOrEmpty(errorMessage)) {
                    throw e;
                }
                throw new ContentUnavailableException(errorMessage, e);
            }

            PostBuilder builder = AppUtils.toMediaItem(videoDetails).toBuilder();
            builder.site = "youtube.com";
            return builder.build();
        } catch (Throwable th) {
            // Checked exceptions from the service leave undeclared through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // INSTANCE is built before youtubeService is assigned, so the YoutubeExtractor it wraps
        // must not call matches or extract during that construction.
        INSTANCE = new IndexedExtractor(8, 0);
        youtubeService = new YoutubeService();
    }
}
