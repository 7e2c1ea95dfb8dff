package app.ui.compose3;

import app.function.TwoArgFunction;

import runtime.UiComposer;

/** A tab's text and icon slots (ScreenLambda's copied kind 4): both composed, the icon first. */
public final class ContentSlots {
    private ContentSlots() {
    }

    public static void render(TwoArgFunction text, TwoArgFunction icon, UiComposer composer, int changed) {
        if (icon != null) {
            icon.invoke(composer.real, 0);
        }
        if (text != null) {
            text.invoke(composer.real, 0);
        }
    }
}
