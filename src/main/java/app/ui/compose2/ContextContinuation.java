/*
 * Holds the suspended state of AppUtils.shareImage between resumptions: label marks where to
 * resume, result keeps the value it resumed with, and $context holds the saved Context.
 */
package app.ui.compose2;

import android.content.Context;
import app.transform.AppUtils;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ContextContinuation extends ContinuationImpl {
    public Context $context;
    public int label;
    public Object result;

    public ContextContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the label before the suspend function is entered again.
        this.label |= Integer.MIN_VALUE;
        // On resumption, control re-enters shareImage with this object as its continuation.
        return AppUtils.shareImage(null, null, null, this);
    }
}
