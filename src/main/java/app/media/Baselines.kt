/*
 * Exposes Compose's first text baseline as a static Java field.
 */
package app.media

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline

/** The text baselines (AlignmentLineKt). */
object Baselines {
    @JvmField
    val first: AlignmentLine = FirstBaseline
}
