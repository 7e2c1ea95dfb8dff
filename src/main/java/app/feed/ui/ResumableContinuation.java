/*
 * Suspend frame for ChannelUiKt.animateOffset: invokeSuspend records the resume value, sets the
 * sign bit of resumeState, and calls animateOffset again with null and 0.0f arguments and itself
 * as the continuation.
 */
package app.feed.ui;

import animation.AnimationHolder;
import app.lambda.ValueRef;
import app.suspend.ContinuationBase;
import app.ui3.ChannelUiKt;
import coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.inputValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ChannelUiKt.animateOffset(null, 0.0f, null, null, this);
    }

    public ValueRef stateSource;
    public int resumeState;
    public Object savedResult;
    public AnimationHolder callState;
    public Object inputValue;
}
