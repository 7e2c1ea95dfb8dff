/*
 * Forwards a dropdown menu item call to ScreenBridges.menuItem with the composer's real instance
 * and a changed value of 0. Apart from the enabled default, mask is not passed on.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** DropdownMenuItem as the filter menu names it. */
public final class MenuRows {
    private MenuRows() {
    }

    public static void item(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
            ItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, UiComposer composer, int changed, int mask) {
        // Bit 0x20 sits at enabled's place among the parameters, and it forces the item enabled.
        // For example, mask 0x20 with enabled false still draws an enabled item.
        if ((mask & 0x20) != 0) {
            enabled = true;
        }
        ScreenBridges.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer.real, 0);
    }
}
