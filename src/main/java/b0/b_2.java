package b0;

import app.lambdas.ComposableLambda;

/** R8 name of the runtime's ComposableLambdaImpl: new b_2(key, block, tracked). */
public final class b_2 extends ComposableLambda {
    public b_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
