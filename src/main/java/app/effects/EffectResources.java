package app.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Another R8 name of the resource statics of {@link ComposeResources} (the changed int dropped). */
public final class EffectResources {
    private EffectResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static Painter painterResource(int id, Composer composer) {
        return ComposeResources.painterResource(id, composer);
    }

    public static long sp(int value) {
        return ComposeResources.sp(value);
    }
}
