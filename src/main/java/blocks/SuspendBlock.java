package blocks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/** kotlin's RestrictedContinuationImpl under the name its subclasses extend; execute is invokeSuspend. */
public abstract class SuspendBlock extends RestrictedContinuationImpl {
    public SuspendBlock(Continuation completion) {
        super(completion);
    }

    public abstract Object execute(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return execute(result);
    }
}
