/*
 * Bridges a data fetcher's callbacks into a suspended coroutine: a stream resumes it normally,
 * while an error or a null stream resumes it with a failure.
 */
package app.image;

import app.analytics.CoroutineResultKt;

import com.bumptech.glide.load.data.DataFetcher;

import kotlin.Result.Failure;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.SafeContinuation;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StreamLoaderCallback implements DataFetcher.DataCallback<Object> {
    public final Continuation callback;

    public StreamLoaderCallback(SafeContinuation safeContinuation) {
        // A SafeContinuation rejects a second resume, so only one of the two callbacks may fire
        // per load.
        this.callback = safeContinuation;
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        Failure failure = CoroutineResultKt.createFailure(exc);
        this.callback.resumeWith(failure);
    }

    @Override
    public final void onDataReady(Object obj) {
        InputStream inputStream = (InputStream) obj;
        Continuation continuation = this.callback;
        if (inputStream != null) {
            continuation.resumeWith(inputStream);
        } else {
            // A null stream becomes a FileNotFoundException, so the waiting coroutine never
            // receives null.
            continuation.resumeWith(CoroutineResultKt.createFailure(new FileNotFoundException("Data is null")));
        }
    }
}
