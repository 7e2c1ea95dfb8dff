/*
 * Starts a fling only when both host velocities are specified; otherwise start() returns false
 * before the host's pending state or flinger are touched.
 */
package app.fling

import q4.SizeChecks

class FlingStarter(
    private val host: PageRepository,
    private val packedVelocity: Long,
    private val density: X0.b_2,
) {
    suspend fun start(): Boolean {
        val vX = host.velocityX()
        if (!SizeChecks.isSpecified(vX)) return false
        val vY = host.velocityY()
        if (!SizeChecks.isSpecified(vY)) return false

        val startVelocity = host.pending()
        host.awaitFling("fling")
        val sizePacked = startVelocity.offset
        val flinger = u.e_2(l0.c_2(sizePacked), u.F0_2.f, null, 12)
        // Stored on the host before the runner is launched, so the host already holds the flinger
        // this fling uses.
        host.activeFlinger = flinger
        val resultHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val runner = FlingScope(host, packedVelocity, flinger, density, resultHolder, sizePacked)
        val result = B7.f_2.W(runner)
        resultHolder.element = result
        return true
    }
}
