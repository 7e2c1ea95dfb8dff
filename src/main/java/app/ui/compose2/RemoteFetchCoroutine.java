package app.ui.compose2;

import app.core.CoroutineScope;
import coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.errors.ContentUnavailableException;
import app.errors.ExtractionException;
import app.extractor.VideoDetails;
import app.extractor.stream.VideoExtractor;
import app.function.TwoArgFunction;
import app.analytics.CoroutineResultKt;
import app.service.StreamService;
import app.ui3.Unit;
import app.utils.Strings;

/**
 * Coroutine that loads the page for $url through StreamService and returns a VideoDetails with
 * basic data, streams and extras filled in.
 */
public final class RemoteFetchCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final VideoDetails $url;

    public RemoteFetchCoroutine(VideoDetails details, Continuation continuation) {
        this.$url = details;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).doWork(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteFetchCoroutine(this.$url, continuation);
    }

    @Override
    public final Object doWork(Object obj) {
        try {
            // A failure passed in as the resume value is rethrown before any network work starts.
            CoroutineResultKt.throwOnFailure(obj);
            StreamService service = new StreamService();
            String str = this.$url.url;
            VideoExtractor extractor = service.getExtractor(service.getLinkFactory().fromUrl(str));
            // The page must be fetched before any of the extract calls below.
            extractor.fetchPage();
            try {
                // All three steps write into the same details object, in this order.
                VideoDetails details = VideoDetails.extractBasic(extractor);
                VideoDetails.extractStreams(details, extractor);
                VideoDetails.extractExtras(details, extractor);
                return details;
            } catch (ExtractionException e) {
                // An extraction failure is wrapped in ContentUnavailableException only when the
                // extractor has a non-empty error message; the original cause is kept. Otherwise
                // the original exception propagates. Failures from fetchPage are not wrapped.
                String errorMessage = extractor.getErrorMessage();
                if (Strings.isNullOrEmpty(errorMessage)) {
                    throw e;
                }
                throw new ContentUnavailableException(errorMessage, e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
