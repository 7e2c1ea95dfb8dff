@file:JvmName("SizeKt")

package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The size modifiers for Java callers (lengths as floats of dp). */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
