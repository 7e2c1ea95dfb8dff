@file:JvmName("a_2")
@file:JvmMultifileClass

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * The R8 outline of graphicsLayer with its defaults: scale x/y, alpha, shadow elevation, rotation z,
 * shape and clip, each taken unless its bit in mask (graphicsLayer's default mask) is set.
 */
fun p(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, rotationZ: Float,
      shape: Shape?, clip: Boolean, mask: Int): Modifier =
    f0.r_2.real(modifier).graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        shadowElevation = if (mask and 32 != 0) 0f else shadowElevation,
        rotationZ = if (mask and 256 != 0) 0f else rotationZ,
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip)
