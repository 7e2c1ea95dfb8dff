/*
 * Wraps screen content in Material 3, picking the light or dark scheme from the system setting. It
 * also provides a ThemeConfig built from that same scheme through LocalThemeConfig.key, so code
 * reading colours as plain fields sees MaterialTheme's colours.
 */
@file:JvmName("AppTheme")

package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.ui.compose3.LocalThemeConfig
import app.ui.compose3.ThemeConfig

private val Accent = Color(0xFF1E6FD9)
private val AccentDark = Color(0xFF9CC3FF)

/**
 * Primary and secondary share the accent; every other role keeps the Material default.
 */
private val LightColors = lightColorScheme(primary = Accent, secondary = Accent)
private val DarkColors = darkColorScheme(primary = AccentDark, secondary = AccentDark)

/** The app theme every screen wraps its content in: Material 3 in the system's light or dark mode. */
@Composable
fun Content(content: @Composable () -> Any?) {
    val scheme = if (isSystemInDarkTheme()) DarkColors else LightColors
    MaterialTheme(colorScheme = scheme) {
        // Provided inside MaterialTheme; a new ThemeConfig is built each time Content recomposes.
        CompositionLocalProvider(LocalThemeConfig.key provides ThemeConfig(scheme)) { content() }
    }
}
