package app.ui.compose3

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local the app theme provides its [ThemeConfig] under (read as key, KEY or themeKey). */
object LocalThemeConfig {
    @JvmField
    val key: ProvidableCompositionLocal<ThemeConfig> = staticCompositionLocalOf { ThemeConfig(lightColorScheme()) }

    @JvmField
    val KEY: ProvidableCompositionLocal<ThemeConfig> = key

    @JvmField
    val themeKey: ProvidableCompositionLocal<ThemeConfig> = key
}
