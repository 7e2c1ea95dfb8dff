/*
 * Static pass-throughs that look up a string or a painter by resource id through ComposeResources,
 * within the composition of the composer the calling composable passes in.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import app.effects.ComposeResources;

/** Resources for the decompiled slots, by id. */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static String stringResource(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static Painter painterResource(int id, Composer composer) {
        return ComposeResources.painterResource(id, composer);
    }
}
