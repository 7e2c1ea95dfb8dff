/*
 * Coroutine body that reads an entire InputStream into a byte array, closes it, and reports the
 * bytes to an optional listener under the runner's key before returning them. invoke builds a
 * fresh instance bound to the caller's continuation through create and starts it with Unit, so
 * separate invocations do not share coroutine state.
 */
package app.image;

import app.analytics.CoroutineResultKt;

import load.LoadOptions;

import concurrency.CoroutineScope;

import model.DefaultModel;

import buffers.BufferedSource;

import app.function.TwoArgFunction;

import app.ui3.ChannelUiKt;

import app.ui3.Unit;

import continuations.SuspendLambdaBase;

import coroutines.Continuation;

import loading.LoadListener;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamDecodeContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final LoadListener listener;
    public final InputStream stream;
    public final FetchRunner target;

    public StreamDecodeContinuation(InputStream inputStream, LoadListener loadListener, FetchRunner fetchRunner, Continuation continuation) {
        super(2, continuation);
        this.stream = inputStream;
        this.listener = loadListener;
        this.target = fetchRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((StreamDecodeContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadListener loadListener = this.listener;
        FetchRunner fetchRunner = this.target;
        return new StreamDecodeContinuation(this.stream, loadListener, fetchRunner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before any bytes are read.
        CoroutineResultKt.throwOnFailure(obj);
        InputStream inputStream = this.stream;
        BufferedSource source = com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.l0(inputStream));
        byte[] bytes;
        // the source is closed with the failure attached, then the failure is rethrown
        try {
            // Reads until the stream ends, so the whole image is held in memory at once.
            bytes = source.readByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ChannelUiKt.closeFinally(source, e);
            }
        }
        // Reached only when reading succeeded; the failing path has already closed the source.
        ChannelUiKt.closeFinally(source, null);
        LoadListener loadListener = this.listener;
        // With no listener the bytes are still returned, just not reported.
        if (loadListener != null) {
            // ByteBuffer.wrap shares the array rather than copying it, so the listener and the
            // caller see the same bytes.
            loadListener.onResult(this.target.key, new CachedImageData(new DefaultModel(), ByteBuffer.wrap(bytes), new LoadOptions()));
        }
        return bytes;
    }
}
