@file:JvmName("FlowKt")
@file:JvmMultifileClass

package app.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * Material 3 PlainTooltip for Java callers: modifier, caret size (a DpSize packed as two float
 * bits, see ComposeResources.packSize), shape, content and container colours (packed longs), elevations
 * (floats of dp), content, then (Composer, changed, default).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.plainTooltip(
    modifier: Modifier? = Modifier,
    caretSize: Long = 0L,
    shape: Shape? = null,
    contentColor: Long = Color.Unspecified.value.toLong(),
    containerColor: Long = Color.Unspecified.value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    content: @Composable () -> Any?,
) {
    PlainTooltip(
        modifier ?: Modifier,
        DpSize(Dp(Float.fromBits((caretSize shr 32).toInt())), Dp(Float.fromBits(caretSize.toInt()))),
        shape ?: TooltipDefaults.plainTooltipContainerShape,
        Color(contentColor.toULong()).takeOrElse { TooltipDefaults.plainTooltipContentColor },
        Color(containerColor.toULong()).takeOrElse { TooltipDefaults.plainTooltipContainerColor },
        Dp(tonalElevation),
        Dp(shadowElevation),
    ) { content() }
}
