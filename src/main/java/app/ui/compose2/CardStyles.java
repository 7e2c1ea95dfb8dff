/*
 * Holds four ComposableLambda constants built once in the static initialiser, each wrapping the
 * shared SettingsComposables instance of variant 0 to 3, all of which render a button label
 * through ButtonContent.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaSupport;

public abstract class CardStyles {
    public static final ComposableLambda primaryCard;
    public static final ComposableLambda secondaryCard;
    public static final ComposableLambda tertiaryCard;
    public static final ComposableLambda errorCard;

    static {
        // read only so that the lambda support class is initialised first
        Object lambdaKey = ComposableLambdaSupport.lambdaKey;
        // Each wrapped body must be invoked with a RowScope, a Composer and an int, because those
        // variants cast their first argument to RowScope.
        primaryCard = new ComposableLambda(1499291508, SettingsComposables.primaryButtonContent, false);
        secondaryCard = new ComposableLambda(624568187, SettingsComposables.previewRow, false);
        tertiaryCard = new ComposableLambda(41033330, SettingsComposables.outlinedButtonContent, false);
        errorCard = new ComposableLambda(154191051, SettingsComposables.textButtonContent, false);
    }
}
