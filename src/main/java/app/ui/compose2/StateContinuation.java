/*
 * Holds the suspended state of AppUtils.loadBitmap across resumptions: label marks the resume
 * point, result holds the value resumed with, and context and tweet hold the inputs saved before
 * suspending.
 */
package app.ui.compose2;

import android.content.Context;
import app.extractor2.TweetResult;
import app.transform.AppUtils;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public TweetResult tweet;

    public StateContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the label before the suspend function is entered again.
        this.label |= Integer.MIN_VALUE;
        // On resumption, control re-enters loadBitmap with this object as its continuation.
        return AppUtils.loadBitmap(null, null, null, this);
    }
}
