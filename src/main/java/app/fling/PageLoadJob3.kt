/*
 * Drives a single page-load collection for a PageRepository as a suspend block. It pairs a flow
 * built from PageLoadAction(owner, 3) with PageLoadCallback(owner, 3), using label to tell a first
 * call from a resume after suspension.
 */
package app.fling

import coroutines.Continuation
import app.analytics.CoroutineResultKt
import app.transform.CoroutineSingletons
import coroutineimpl.SuspendLambdaBase
import app.function.TwoArgFunction
import coroutinescope.CoroutineScope
import flows.CollectableFlow
import flowbuilders.FlowKt

class PageLoadJob3(val owner: PageRepository, completion: Continuation<Unit>?) : SuspendLambdaBase(2, completion), TwoArgFunction {

    var label = 0

    override fun invoke(p1: CoroutineScope?, completion: Continuation<Unit>): Any? = (create(p1, completion) as PageLoadJob3).invokeSuspend(Unit)

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<*> = PageLoadJob3(owner, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // On resume, result holds the outcome of the suspended collect; throwOnFailure
            // rethrows it if it is a failure, otherwise the block completes with Unit.
            CoroutineResultKt.throwOnFailure(result)
        } else {
            CoroutineResultKt.throwOnFailure(result)
            val flow: CollectableFlow = FlowKt.buildFlow(PageLoadAction(owner, 3))
            val callback = PageLoadCallback(owner, 3)

            label = 1
            if (flow.collect(callback, this) == coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }

}
