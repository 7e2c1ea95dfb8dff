package app.lambdas;

/** The holders read lambdaKey only so that the lambda support class is initialised first. */
public final class ComposableLambdaSupport {
    public static final Object lambdaKey = null;

    private ComposableLambdaSupport() {
    }
}
