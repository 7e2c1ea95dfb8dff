/*
 * Holds three composable lambdas with fixed keys: one over IconSlot.ContentSlot29 and two over
 * ComposableIconLambda presets, which draw the default icon and the FlowKt.current() icon.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import composable.ComposableLambdas;

public abstract class LambdaCacheD {
    static {
        // Unused read; only makes sure ComposableLambdas is initialized.
        Object marker = ComposableLambdas.marker;
    }

    public static final ComposableLambda lambdaEntryA = new ComposableLambda(-1005785102, IconSlot.ContentSlot29, false);
    public static final ComposableLambda lambdaEntryB = new ComposableLambda(1324589329, ComposableIconLambda.slot0, false);
    public static final ComposableLambda lambdaEntryC = new ComposableLambda(-1139710944, ComposableIconLambda.slot1, false);
}
