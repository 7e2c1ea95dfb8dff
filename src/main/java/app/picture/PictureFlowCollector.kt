/*
 * Passes the recorder's controller flow, a transform lambda, the value -2 and SUSPEND to one call,
 * then hands the result a collector lambda that holds the recorder.
 */
package app.picture

import J.CollectorLambda
import d3.TransformLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class PictureFlowCollector(
    private val owner: PictureRecorder,
) {
    suspend fun collect(scope: CoroutineScope) {
        Y7.o_2(TransformLambda(2, null), owner.controllerFlow, EmptyCoroutineContext, -2, W7.a_2.SUSPEND)
            .d(CollectorLambda(6, owner))
    }
}
