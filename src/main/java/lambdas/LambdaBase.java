package lambdas;

/** R8 name of kotlin.jvm.internal.Lambda, the base of the app's merged lambda classes. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
