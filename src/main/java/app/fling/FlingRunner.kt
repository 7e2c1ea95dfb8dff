/*
 * Runs one fling with the host set to mode 16, passing the flinger the unpacked velocity, a
 * density-derived value and a callback that carries the host, result holder, velocity and size.
 */
package app.fling

class FlingRunner(
    private val host: PageRepository,
    private val packedVelocity: Long,
    private val flinger: u.e_2,
    private val density: X0.b_2,
    private val resultHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val packedSize: Long,
) {
    suspend fun run() {
        host.setMode(16)
        try {
            // The velocity's x and y become an offset so the animatable can decay it.
            val velocity = u.l0_2.f0.b(
                u.r_2(X0.p_2.b(packedVelocity), X0.p_2.c(packedVelocity))
            ) as l0.c_2
            flinger.c(
                velocity,
                u.B_2(t.h_2(density)),
                FlingCallback(host, resultHolder, packedVelocity, packedSize),
            )
        } finally {
            // Runs on return, exception or cancellation, so the host never stays in mode 16 after
            // run() ends.
            host.setMode(0)
        }
    }
}
