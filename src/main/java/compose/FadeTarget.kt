package compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** What the alpha fade coroutines animate: the alpha's animation state. */
class FadeTarget(@JvmField val animationState: AnimationState<Float, AnimationVector1D>)
