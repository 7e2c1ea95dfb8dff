/*
 * Continuation state for ExtractedUrlResolver.resolve. When resumed, it stores the result, sets
 * the sign bit of label, and calls resolve again with itself so the call can continue from its
 * saved step.
 */
package app.ui.compose2;

import coroutines.Continuation;
import coroutines.impl.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExtractedUrlResolver resolver;

    public ResolveContinuation(ExtractedUrlResolver extractedUrlResolver, Continuation continuation) {
        super(continuation);
        this.resolver = extractedUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, this);
    }
}
