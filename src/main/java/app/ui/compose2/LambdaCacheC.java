/*
 * Holds three composable lambdas over IconSlot content functions. They are created once with fixed
 * keys during class initialization, after the ComposableLambdas read, and exposed as static
 * fields.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import composable.ComposableLambdas;

public abstract class LambdaCacheC {
    static {
        // Unused read; only makes sure ComposableLambdas is initialized.
        Object marker = ComposableLambdas.marker;
    }

    public static final ComposableLambda lambdaEntryA = new ComposableLambda(1667494592, IconSlot.ContentSlot26, false);
    public static final ComposableLambda lambdaEntryB = new ComposableLambda(1156115073, IconSlot.ContentSlot27, false);
    public static final ComposableLambda lambdaEntryC = new ComposableLambda(141647442, IconSlot.ContentSlot28, false);
}
