/*
 * Holds one shared b0.b_2, built once at class load from ComposableIconLambda.singletonContent
 * under a fixed key.
 */
package app.ui.compose2;

public abstract class ComposableSingletons {
    public static final b0.b_2 contentLambda;

    static {
        ComposableIconLambda lambda = ComposableIconLambda.singletonContent;
        Object unused = b0.c_2.a;
        contentLambda = new b0.b_2(598510774, lambda, false);
    }
}
