package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The AutoMirrored.Filled.KeyboardArrowRight icon, built on first use (the icon library's cache). */
object ArrowIcons {
    @JvmField
    var keyboardArrowRight: ImageVector? = null
}
