package app.image;

import app.analytics.CoroutineResultKt;

import kotlin.Result.Failure;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.SafeContinuation;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Resumes the waiting continuation with either the loaded stream or the load error.
 */
public final class StreamLoaderCallback implements com.bumptech.glide.load.data.d_2 {
    public final Continuation callback;

    public StreamLoaderCallback(SafeContinuation safeContinuation) {
        this.callback = safeContinuation;
    }

    @Override
    public final void c(Exception exc) {
        Failure failure = CoroutineResultKt.createFailure(exc);
        this.callback.resumeWith(failure);
    }

    @Override
    public final void d(Object obj) {
        InputStream inputStream = (InputStream) obj;
        Continuation continuation = this.callback;
        // A null stream is reported as a FileNotFoundException, so the waiter never resumes with
        // null.
        if (inputStream != null) {
            continuation.resumeWith(inputStream);
        } else {
            continuation.resumeWith(CoroutineResultKt.createFailure(new FileNotFoundException("Data is null")));
        }
    }
}
