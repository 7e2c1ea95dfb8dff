package jvm;

/** kotlin.jvm.internal.Lambda under the name ScreenLambda extends. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
