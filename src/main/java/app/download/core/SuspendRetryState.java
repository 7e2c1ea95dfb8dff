/*
 * Suspension state for a SuspendFunction. On resume, invokeSuspend stores the value, sets the
 * highest bit of stateBits, and calls the function again with a null first argument and this
 * object as continuation.
 */
package app.download.core;

import continuations.SuspendBase;
import coroutines.Continuation;
import work.SuspendFunction;

public final class SuspendRetryState extends SuspendBase {
    public final SuspendFunction this$0;
    public int stateBits;
    public Object result;

    public SuspendRetryState(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
