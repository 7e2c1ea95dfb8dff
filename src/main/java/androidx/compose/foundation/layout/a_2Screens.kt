@file:JvmName("a_2")
@file:JvmMultifileClass

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * R8 name of foundation-layout's PaddingKt, SpacerKt and WindowInsets statics (lengths as floats of
 * dp).
 */

/** Spacer(modifier). */
@Composable
fun c(modifier: Modifier) = Spacer(modifier)

/** WindowInsets.asPaddingValues(). */
@Composable
fun d(insets: WindowInsets): PaddingValues = insets.asPaddingValues()

/** padding(paddingValues). */
fun q(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

/** padding(all). */
fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** padding(horizontal, vertical). */
fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

/** padding(horizontal, vertical) with a default mask (1 horizontal, 2 vertical left at 0). */
fun t(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))
