/*
 * Turns plain Java values into the types Material 3's LinearProgressIndicator takes. Packed colour
 * longs become Color, an int becomes a StrokeCap and a float becomes a Dp. A null modifier or stop
 * indicator falls back to a default.
 */
@file:JvmName("ProgressIndicatorKt")

package app.compose

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Material 3 LinearProgressIndicator for Java callers: colours as packed longs, the cap as its int, the gap as a float of dp. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = 0,
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (DrawScope.() -> Unit)? = null,
) {
    // Codes 1 and 2 pick Round and Square; 0 and every other value give Butt, so 7 draws butt
    // ends.
    val cap = when (strokeCap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        trackColor = Color(trackColor.toULong()),
        strokeCap = cap,
        gapSize = Dp(gapSize),
        drawStopIndicator = drawStopIndicator ?: {
            // The default stop indicator draws with the bar's own colour and the cap chosen above,
            // so it matches the bar.
            ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, Color(color.toULong()), cap)
        },
    )
}
