/*
 * Starts a page-load flow for a PageRepository and waits for it as a suspend block. On first entry
 * it builds a flow from PageLoadAction(owner, 2) and collects it into PageLoadCallback(owner, 2).
 * On resume it only checks the collection's outcome and returns Unit.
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

class PageLoadJob2(val owner: PageRepository, completion: Continuation<Unit>?) : SuspendLambdaBase(2, completion), TwoArgFunction {

    var label = 0

    override fun invoke(p1: CoroutineScope?, completion: Continuation<Unit>): Any? = (create(p1, completion) as PageLoadJob2).invokeSuspend(Unit)

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<*> = PageLoadJob2(owner, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            // Only labels 0 and 1 are valid; any other value is rejected with
            // IllegalStateException instead of returning Unit.
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            CoroutineResultKt.throwOnFailure(result)
        } else {
            CoroutineResultKt.throwOnFailure(result)
            val flow: CollectableFlow = FlowKt.buildFlow(PageLoadAction(owner, 2))
            val callback = PageLoadCallback(owner, 2)


            label = 1
            // The suspension marker is passed up so the caller suspends; any other return means
            // collection finished at once, and the block falls through to Unit.
            if (flow.collect(callback, this) == coroutineSuspended) return coroutineSuspended
        }

        return Unit
    }

}
