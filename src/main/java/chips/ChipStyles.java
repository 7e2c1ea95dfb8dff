/*
 * Hands the chips the Material default chip colours, passing the wrapped composer's real Composer
 * on to ScreenBridges.
 */
package chips;

import androidx.compose.material3.ChipColors;

import app.ui.compose3.ScreenBridges;

import runtime.UiComposer;

/** The chips' default colours. */
public final class ChipStyles {
    private ChipStyles() {
    }

    public static ChipColors defaultColors(UiComposer composer) {
        return ScreenBridges.defaultChipColors(composer.real, 0);
    }
}
