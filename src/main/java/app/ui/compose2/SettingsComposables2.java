/*
 * Builds five settings-screen wrappers once at class initialization, with bodies alternating
 * between ComposableIconLambda and SettingsComposables, each under its own fixed key. CONTENT is
 * set after the static block but does not depend on it. CONTENT holds the same reference as
 * ListSingletons.buttonContent, and reading it initializes ListSingletons if needed.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

public abstract class SettingsComposables2 {
    public static final ComposableLambdaImpl settingsHeaderLambda;
    public static final ComposableLambdaImpl settingsToggleLambda;
    public static final ComposableLambdaImpl settingsListLambda;
    public static final ComposableLambdaImpl settingsDialogLambda;
    public static final ComposableLambdaImpl settingsFooterLambda;

    static {
        ComposableIconLambda settingsHeader = ComposableIconLambda.settingsHeader;
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        settingsHeaderLambda = new ComposableLambdaImpl(1458967936, settingsHeader, false);
        SettingsComposables settingsToggle = SettingsComposables.settingsToggle;
        settingsToggleLambda = new ComposableLambdaImpl(1012757325, settingsToggle, false);
        ComposableIconLambda settingsList = ComposableIconLambda.settingsList;
        settingsListLambda = new ComposableLambdaImpl(1629970064, settingsList, false);
        SettingsComposables settingsDialog = SettingsComposables.settingsDialog;
        settingsDialogLambda = new ComposableLambdaImpl(-601431567, settingsDialog, false);
        ComposableIconLambda settingsFooter = ComposableIconLambda.settingsFooter;
        settingsFooterLambda = new ComposableLambdaImpl(-2110038000, settingsFooter, false);
    }

    /** The back button's content, as the browser bar's navigation icon reads it. */
    public static final androidx.compose.runtime.internal.ComposableLambda CONTENT = ListSingletons.buttonContent;
}
