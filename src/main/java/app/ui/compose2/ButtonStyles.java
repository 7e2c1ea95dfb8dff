/*
 * Builds eleven ComposableLambda constants once, in the static initialiser, each from a fixed
 * integer key, a body read from IconSlot and a false flag. Other code only reads the fields;
 * nothing in this class composes anything itself. The first read of any one field runs the whole
 * initialiser, so every field is set by then.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaSupport;

public abstract class ButtonStyles {
    public static final ComposableLambda primaryButton;
    public static final ComposableLambda secondaryButton;
    public static final ComposableLambda tertiaryButton;
    public static final ComposableLambda destructiveButton;
    public static final ComposableLambda ghostButton;
    public static final ComposableLambda linkButton;
    public static final ComposableLambda selectedButton;
    public static final ComposableLambda disabledButton;
    public static final ComposableLambda warningButton;
    public static final ComposableLambda infoButton;
    public static final ComposableLambda successButton;

    static {
        // read only so that the lambda support class is initialised first
        Object lambdaKey = ComposableLambdaSupport.lambdaKey;
        // Assignments run in field order, and only after the read above has initialised
        // ComposableLambdaSupport. All eleven keys differ from each other, so no two fields in
        // this class share a key; keep it that way when adding a field.
        primaryButton = new ComposableLambda(2054037934, IconSlot.PlainTextSlot, false);
        secondaryButton = new ComposableLambda(-945377661, IconSlot.PreviewSlot, false);
        tertiaryButton = new ComposableLambda(-1453984592, IconSlot.CurrentItemIconSlot, false);
        destructiveButton = new ComposableLambda(1005744982, IconSlot.WarningIconSlot, false);
        ghostButton = new ComposableLambda(743885869, IconSlot.DrawableSlot6, false);
        linkButton = new ComposableLambda(-1664358363, IconSlot.DrawableSlot7, false);
        selectedButton = new ComposableLambda(815670724, IconSlot.DrawableSlot8, false);
        disabledButton = new ComposableLambda(-261880269, IconSlot.StringResourceSlot9, false);
        warningButton = new ComposableLambda(-1244992586, IconSlot.CurrentDeviceIconSlot, false);
        infoButton = new ComposableLambda(-1566854038, IconSlot.ContentSlot1, false);
        successButton = new ComposableLambda(-1444985555, IconSlot.FilledDeleteIconSlot, false);
    }
}
