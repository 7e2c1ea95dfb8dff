package lambdas;

/** kotlin.jvm.internal.Lambda under the name the decompiled lambdas extend. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
