/*
 * Holds three ComposableLambda constants built once in the static initialiser, each from a fixed
 * key and a body read from IconSlot.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaSupport;

public abstract class TextStyles {
    public static final ComposableLambda titleText;
    public static final ComposableLambda bodyText;
    public static final ComposableLambda captionText;

    static {
        // read only so that the lambda support class is initialised first
        Object lambdaKey = ComposableLambdaSupport.lambdaKey;
        // The three keys differ from one another, and the third constructor argument is false for
        // each.
        titleText = new ComposableLambda(1779694350, IconSlot.ContentSlot11, false);
        bodyText = new ComposableLambda(1511861475, IconSlot.ContentSlot12, false);
        captionText = new ComposableLambda(336292350, IconSlot.OutlinedDeleteIconSlot, false);
    }
}
