package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Post;
import app.extractor.PostBuilder;
import app.media4.YoutubeService;
import app.transform.AppUtils;
import exceptions.YoutubeParseException;
import exceptions.YoutubeServiceException;
import extraction.YoutubeResponse;
import logging.Logger;
import stream.VideoDetails;
import utils.ErrorMessages;

import java.net.URI;

public final class YoutubeExtractor implements Extractor {
    public static final IndexedExtractor INSTANCE;
    public static final YoutubeService youtubeService;

    @Override
    public boolean matches(URI uri) {
        // Only URIs that the service classifies as 2 are claimed.
        return youtubeService.classify(uri.toString()) == 2;
    }

    @Override
    public Post extract(URI uri) {
        try {
            Logger.log("[extractor][youtube] extracting " + uri);

            String strUri = uri.toString();

            YoutubeResponse response = youtubeService.fetch(youtubeService.client().request(strUri));
            response.validate();

            VideoDetails videoDetails;
            // Parse, then fill metadata, then streams, all on the same details object.
            try {
                VideoDetails details = VideoDetails.parse(response);
                VideoDetails.fillMetadata(details, response);
                VideoDetails.fillStreams(details, response);
                videoDetails = details;
            } catch (YoutubeParseException e) {
                String errorMessage = response.getErrorMessage();
                if (ErrorMessages.isKnownError(errorMessage)) {
                    throw e;
                }
                throw new YoutubeServiceException(errorMessage, e);
            }

            PostBuilder builder = AppUtils.toMediaItem(videoDetails).toBuilder();
            builder.site = "youtube.com";
            return builder.build();
        } catch (Throwable th) {
            // Checked exceptions pass through unchanged, without being declared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // INSTANCE wraps its own YoutubeExtractor; all instances share the single static service.
        INSTANCE = new IndexedExtractor(8, 0);
        youtubeService = new YoutubeService();
    }
}
