package theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The app theme under the name these callers use: apply(content, composer, changed). */
public final class AppTheme {
    private AppTheme() {
    }

    public static void apply(Function2 content, Composer composer, int changed) {
        app.ui.theme.AppTheme.Content(content, composer, changed);
    }
}
