package app.lambda;

/** Another R8 name of kotlin.jvm.internal.Lambda (see LambdaBase), the base some merged lambdas name. */
public abstract class AbstractLambda extends LambdaBase {
    protected AbstractLambda(int arity) {
        super(arity);
    }
}
