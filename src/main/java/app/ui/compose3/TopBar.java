package app.ui.compose3;

import androidx.compose.ui.Modifier;

import groups.GroupLambda;
import runtime.UiComposer;

/** TooltipBox as the web view bar names it: show(where, tooltip, state, modifier, focusable, enableUserInput, content). */
public final class TopBar {
    /** The tooltip's distance from its anchor, in dp. */
    public static final float collapsedHeight = 4.0f;

    private TopBar() {
    }

    public static void show(TopBarState position, GroupLambda tooltip, TopBarConfig state, Modifier modifier, boolean focusable, boolean enableUserInput,
            GroupLambda content, UiComposer composer, int changed, int mask) {
        ScreenBridges.tooltipBox(position.px, tooltip, state.state, modifier, focusable, enableUserInput, content, composer.real, 0);
    }
}
