package compose

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

private suspend fun alphaFadeInCoroutine(state: FadeTarget) {
    // Springs to 1f; stops once within 0.5 of the target.
    state.animationState.animateTo(
        targetValue = 1f,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
        sequentialAnimation = true
    )
}
