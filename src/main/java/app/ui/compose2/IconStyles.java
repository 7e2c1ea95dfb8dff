package app.ui.compose2;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaSupport;

/**
 * labelStyle wraps an IconSlot body. iconStyle reuses SettingsComposables variant 4, which shows
 * an image.
 */
public abstract class IconStyles {
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda iconStyle;

    static {
        // read only so that the lambda support class is initialised first
        Object lambdaKey = ComposableLambdaSupport.lambdaKey;
        labelStyle = new ComposableLambda(-835188050, IconSlot.LinkSlot14, false);
        iconStyle = new ComposableLambda(-1293878137, SettingsComposables.iconButtonContent, false);
    }
}
