/*
 * Continuation frame for ListState.scroll. It holds the state, priority and block that scroll
 * saves across a suspension, and when resumed it records the result and re-enters scroll with
 * itself.
 */
package compose;

import app.coroutines.BaseContinuation;
import app.function.TwoArgFunction;
import app.ui.gesture.ScrollPriority;
import coroutines.Continuation;

public final class ContinuationState extends BaseContinuation {
    public ListState savedState;
    public ScrollPriority savedPriority;
    public TwoArgFunction savedBlock;
    public Object result;
    public int label;
    public final ListState this$0;

    public ContinuationState(ListState state, Continuation completion) {
        super(completion);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the usual suspend-function convention, the set top bit tells scroll that this
        // frame is resuming, so it reads the saved fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scroll(null, null, this);
    }
}
