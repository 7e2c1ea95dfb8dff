package app.lambdas;

/** The holders read lambdaKey only so that the lambda support class is initialised first. */
public final class ComposableLambdaKt {
    public static final Object lambdaKey = ComposableLambdaSupport.lambdaKey;

    private ComposableLambdaKt() {
    }
}
