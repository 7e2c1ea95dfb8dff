package app.ui.compose3

import androidx.compose.material3.ColorScheme

/**
 * The app's colour roles, read by the screens as plain fields (packed colour longs), taken from
 * the Material colour scheme the app theme uses.
 */
class ThemeConfig(scheme: ColorScheme) {
    @JvmField val color: Long = scheme.onSurface.value.toLong()
    @JvmField val textColor: Long = scheme.onSurface.value.toLong()
    @JvmField val contentColor: Long = scheme.onBackground.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val primaryColor: Long = scheme.primary.value.toLong()
    @JvmField val highlightColor: Long = scheme.primary.value.toLong()
    @JvmField val statusBarColor: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val summaryColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val iconColor: Long = scheme.onSurfaceVariant.value.toLong()
}
