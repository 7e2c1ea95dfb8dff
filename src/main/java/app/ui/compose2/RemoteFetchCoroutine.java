/*
 * Suspend lambda that builds a fresh YoutubeService, turns the url of the captured VideoDetails
 * into a link, gets an extractor and loads the page, then fills a new VideoDetails in three
 * passes. invoke returns whatever invokeSuspend returns, so the caller receives the new details.
 * The captured object supplies only the url and is not changed. Any throwable, checked or not,
 * leaves through rethrow.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.errors.ContentUnavailableException;
import app.errors.ExtractionException;
import app.extractor.VideoDetails;
import app.extractor.stream.VideoExtractor;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.media4.YoutubeService;
import kotlin.Unit;
import app.utils.Strings;

/**
 * Coroutine that loads the page for $url through YoutubeService and returns a VideoDetails with
 * basic data, streams and extras filled in.
 */
public final class RemoteFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetails $url;

    public RemoteFetchCoroutine(VideoDetails details, Continuation continuation) {
        super(2, continuation);
        this.$url = details;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteFetchCoroutine(this.$url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            YoutubeService service = new YoutubeService();
            String str = this.$url.url;
            VideoExtractor extractor = service.getExtractor(service.getLinkFactory().fromUrl(str));
            // A failure while loading the page is outside the inner try, so it propagates
            // unchanged and is never turned into ContentUnavailableException.
            extractor.fetchPage();
            try {
                VideoDetails details = VideoDetails.extractBasic(extractor);
                VideoDetails.extractStreams(details, extractor);
                VideoDetails.extractExtras(details, extractor);
                return details;
            } catch (ExtractionException e) {
                String errorMessage = extractor.getErrorMessage();
                // A null or empty extractor message rethrows the original ExtractionException.
                // Otherwise the message is kept and e becomes the cause.
                if (Strings.isNullOrEmpty(errorMessage)) {
                    throw e;
                }
                throw new ContentUnavailableException(errorMessage, e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped because rethrow casts to an erased type
            // variable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
