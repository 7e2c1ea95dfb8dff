/*
 * Continuation that stores the value a suspended FetchRunner.fetch resumes with, then calls fetch
 * again with itself so it can continue where it stopped.
 */
package app.image;

import continuations.BaseContinuation;

import coroutines.Continuation;

import loading.LoadListener;

public final class ResultContinuation extends BaseContinuation {
    public final FetchRunner owner;
    public Object result;
    /**
     * OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state survive each
     * resumption.
     */
    public int state;
    public FetchRunner runner;
    public LoadListener listener;

    public ResultContinuation(FetchRunner thiz, Continuation continuation) {
        super(continuation);
        this.owner = thiz;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended fetch
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
