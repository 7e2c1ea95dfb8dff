/*
 * Passes resource lookups from Java callers on to ComposeResources: strings, plural strings chosen
 * by a count with format arguments, painters, and an sp size returned as a long.
 */
package app.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import app.effects.ComposeResources;

/** The resource readers (StringResources, PainterResources, TextUnit sp) under the R8 holder name. */
public final class Res {
    private Res() {
    }

    public static String string(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return ComposeResources.pluralString(id, count, args, composer);
    }

    public static Painter painter(int id, Composer composer) {
        return ComposeResources.painterResource(id, composer);
    }

    public static long sp(int value) {
        return ComposeResources.sp(value);
    }
}
