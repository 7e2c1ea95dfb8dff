package app.base;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under the name the callers extend: new LambdaBase(arity). */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
