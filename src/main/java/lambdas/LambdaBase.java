package lambdas;

/** kotlin.jvm.internal.Lambda under the name the decompiled lambdas extend. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
