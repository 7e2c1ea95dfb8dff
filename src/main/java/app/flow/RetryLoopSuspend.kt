/*
 * Loops forever, so it can only end by an exception such as cancellation. Each pass calls
 * signals?.q(), and while target is set it makes the K7.h_2 call with FrameTick before calling
 * onFrame().
 */
package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

internal class RetryLoopSuspend(
    val owner: FrameLoopOwner,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        while (true) {
            owner.signals?.q()
            if (owner.target != null) {
                K7.h_2.k(coroutineContext).h(u.p0_2(2, FrameTick))
                (owner.target as FrameListenerImpl?)?.onFrame()
            }
        }
    }
}
