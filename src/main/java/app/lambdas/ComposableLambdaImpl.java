package app.lambdas;

/** The holders' name for {@link ComposableLambda} (same constructor). */
public final class ComposableLambdaImpl extends ComposableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
