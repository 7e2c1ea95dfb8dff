/*
 * Holds Compose's bold font weight as a static field for Java callers.
 */
package app.text

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion's weights. */
object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
