package blocks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl (with its context) under the name its subclasses extend; execute is invokeSuspend. */
public abstract class ContextSuspendBlock extends ContinuationImpl {
    public ContextSuspendBlock(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object execute(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return execute(result);
    }
}
