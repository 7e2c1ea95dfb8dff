/*
 * Runs a fling as a coroutine in a fixed context, feeding progress to a callback and returning any
 * leftover velocity. fling goes through flingWithUpdates, which calls runFling and turns its
 * result into a velocity. performFling skips animation when offset or velocity is zero, and
 * otherwise picks the decay or spring spec by how far decay alone travels.
 */
package scroll

import animation.DecayAnimationSpec
import animation.MotionState
import animation.SpringSpec
import animation.Vector1D
import animation.VectorDecaySpec
import animation.flingState
import androidx.compose.foundation.gestures.a_2
import com.google.android.gms.internal.ads.iv
import kotlinx.coroutines.withContext
import render.Easing
import render.FlingBehavior
import render.FlingCallbacks
import render.FlingScope
import render.ScrollScope
import kotlin.math.absoluteValue

class FlingController(
    val state: FlingState,
    val decaySpec: DecayAnimationSpec<Float>,
    val springSpec: SpringSpec<Float>,
) : FlingBehavior {

    /**
     * Used as the coroutine context for every runFling call.
     */
    val motionScale: Easing = a_2.b

    override suspend fun fling(scope: ScrollScope, initialVelocity: Float): Float {
        return flingWithUpdates(scope, initialVelocity, FlingCallbacks.Default)
    }

    suspend fun runFling(scope: ScrollScope, initialVelocity: Float, onUpdate: (Float) -> Unit): FlingResult =
        withContext(motionScale, FlingLambda(initialVelocity, scope, this, null, onUpdate)).also {
            // Runs only after withContext returns normally, so listeners end on a zero update; an
            // exception skips it.
            onUpdate(0f)
        }

    suspend fun flingWithUpdates(scope: ScrollScope, initialVelocity: Float, onUpdate: (Float) -> Unit): Float {
        val result = runFling(scope, initialVelocity, onUpdate)
        // A fling that used up its whole offset reports no leftover velocity: remainingOffset 0f
        // returns 0f even if the state still has velocity.
        return if (result.remainingOffset != 0f) result.state.velocity else 0f
    }

    companion object {
        suspend fun performFling(
            controller: FlingController,
            flingScope: FlingScope,
            offset: Float,
            velocity: Float,
            listener: FlingProgressListener,
        ): MotionState {
            // Nothing to animate, so the state is built straight from the inputs.
            if (offset.absoluteValue == 0f || velocity.absoluteValue == 0f) {
                return flingState(offset, velocity)
            }

            // Decay when the decay from this velocity alone covers the offset, else the spring spec
            val decay = controller.decaySpec
            // Example: a velocity of 2000 decaying to a target of 800 covers an offset of 500, so
            // decay runs; an offset of -1200 goes to the spring, since 800 is less than 1200.
            val approach = if (VectorDecaySpec(decay.floatSpec).targetValue(Vector1D(0f), Vector1D(velocity)).value.absoluteValue >= offset.absoluteValue) {
                iv(0, decay)
            } else iv(1, controller.springSpec)

            val result = when (approach.f) {
                0 -> approach.j(flingScope, offset, velocity, listener)
                else -> approach.j(flingScope, offset, velocity, listener)
            }
            return (result as FlingResult).state
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FlingController && other.springSpec == springSpec && other.decaySpec == decaySpec && other.state == state
    }

    override fun hashCode(): Int {
        // Hashes the same three properties that equals compares, so equal controllers hash alike.
        var result = springSpec.hashCode()
        result = 31 * result + decaySpec.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

}
