package app.ui.compose3;

import runtime.CompositionLocalKey;

/** The app's colour roles (LocalThemeConfig) as the filter menu reads them. */
public final class ThemeLocals {
    public static final CompositionLocalKey config = new CompositionLocalKey(LocalThemeConfig.key);

    private ThemeLocals() {
    }
}
