/*
 * Holds three composable lambdas over IconSlot content functions. They are built once at class
 * initialization with fixed keys and shared through static fields; the abstract class has no
 * instance members.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import composable.ComposableLambdas;

public abstract class LambdaCacheB {
    static {
        // Unused read; only makes sure ComposableLambdas is initialized.
        Object marker = ComposableLambdas.marker;
    }

    public static final ComposableLambda lambdaEntryA = new ComposableLambda(1429527936, IconSlot.ContentSlot23, false);
    public static final ComposableLambda lambdaEntryB = new ComposableLambda(617972575, IconSlot.ContentSlot24, false);
    public static final ComposableLambda lambdaEntryC = new ComposableLambda(-1186166994, IconSlot.ContentSlot25, false);
}
