package theme

import androidx.compose.material3.lightColorScheme
import app.ui.compose3.ThemeConfig

/** The colour roles of a selected item (read by the filter menu only to have it initialised). */
object ThemeTokens {
    @JvmField val selected = ThemeConfig(lightColorScheme())
}
