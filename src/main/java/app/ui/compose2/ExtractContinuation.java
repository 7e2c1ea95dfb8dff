/*
 * Continuation for AppUtils.loadAndSaveImage that stores the value it is resumed with and then
 * re-enters that function, passing itself.
 */
package app.ui.compose2;

import app.transform.AppUtils;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ExtractContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public ExtractContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of state is set before re-entering, with the result already stored, so the
        // call can tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return AppUtils.loadAndSaveImage(null, null, null, this);
    }
}
