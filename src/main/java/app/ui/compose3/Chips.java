package app.ui.compose3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** SuggestionChip as the chip rows name it. */
public final class Chips {
    private Chips() {
    }

    public static void chip(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 icon, Shape shape, ChipColors colors,
            ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, UiComposer composer, int changed, int mask) {
        // the decompiled call leaves enabled false with its default bit set: a chip is enabled
        ScreenBridges.suggestionChip(onClick, label, modifier, (mask & 8) != 0 || enabled, icon, shape, colors, elevation, border, interactionSource, composer.real, 0);
    }
}
