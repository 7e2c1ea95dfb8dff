/*
 * Passes the incoming object to CoroutineResultKt.checkResult and, if that returns normally, hands
 * back the same object unchanged.
 */
package app.transform;

import app.analytics.CoroutineResultKt;

import blocks.SuspendBlock;

public final class ObjectTransformer extends SuspendBlock {
    public ObjectTransformer(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object execute(Object obj) {
        CoroutineResultKt.checkResult(obj);
        return obj;
    }
}
