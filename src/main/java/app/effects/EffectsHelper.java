package app.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** A menu item's text and icon from their resources (stringResource, painterResource). */
public final class EffectsHelper {
    private EffectsHelper() {
    }

    public static String getIcon(int textRes, Composer composer) {
        return ComposeResources.stringResource(textRes, composer);
    }

    public static Painter getImage(int iconRes, Composer composer) {
        return ComposeResources.painterResource(iconRes, composer);
    }
}
