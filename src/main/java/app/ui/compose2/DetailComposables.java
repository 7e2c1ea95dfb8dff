/*
 * Builds the detail screen's single header wrapper once, at class initialization, around the
 * shared ComposableIconLambda.detailHeader body under a fixed key, so every reader gets the same
 * instance.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

public abstract class DetailComposables {
    public static final ComposableLambdaImpl detailHeaderLambda;

    static {
        ComposableIconLambda detailHeader = ComposableIconLambda.detailHeader;
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        detailHeaderLambda = new ComposableLambdaImpl(633291933, detailHeader, false);
    }
}
