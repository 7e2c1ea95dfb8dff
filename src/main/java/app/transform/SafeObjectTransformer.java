/*
 * Same as the plain transformer, passing each result through CoroutineResultKt.checkResult and
 * returning it unchanged, but built with an explicit coroutine context.
 */
package app.transform;

import kotlin.coroutines.CoroutineContext;

import app.analytics.CoroutineResultKt;

import blocks.ContextSuspendBlock;

public final class SafeObjectTransformer extends ContextSuspendBlock {
    public SafeObjectTransformer(kotlin.coroutines.Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object execute(Object obj) {
        CoroutineResultKt.checkResult(obj);
        return obj;
    }
}
