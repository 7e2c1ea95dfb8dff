package app.host;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppTheme;

import kotlin.jvm.functions.Function2;

/** The app theme as the callers name it: render(content, composer, changed) = AppTheme.Content. */
public final class ContentHost {
    private ContentHost() {
    }

    public static void render(Function2 content, Composer composer, int changed) {
        AppTheme.Content(content, composer, changed);
    }
}
