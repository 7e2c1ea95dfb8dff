/*
 * Collects one prefetch flow for a PrefetchCoordinator in a suspend block.
 * FlowKt.buildFlow(PrefetchStep(owner, 10)) is collected into PrefetchCallback(owner, 11) with
 * this object as the continuation. label moves from 0 to 1, so a resume after suspension only
 * checks the result and returns Unit.
 */
package app.prefetch

import coroutines.Continuation
import app.analytics.CoroutineResultKt
import app.transform.CoroutineSingletons
import coroutineimpl.SuspendLambdaBase
import app.function.TwoArgFunction
import coroutinescope.CoroutineScope
import flows.CollectableFlow
import flowbuilders.FlowKt

class PrefetchPagesJob(val owner: PrefetchCoordinator, completion: Continuation<Unit>?) : SuspendLambdaBase(2, completion), TwoArgFunction {

    var label = 0

    override fun invoke(p1: CoroutineScope?, completion: Continuation<Unit>): Any? = (create(p1, completion) as PrefetchPagesJob).invokeSuspend(Unit)

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<*> = PrefetchPagesJob(owner, completion as Continuation<Unit>)


    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            // Any label other than 0 or 1 means the block is in no known state, so it throws
            // instead of completing.
            if (label != 1)  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            CoroutineResultKt.throwOnFailure(result)
        } else {
            CoroutineResultKt.throwOnFailure(result)
            val flow: CollectableFlow = FlowKt.buildFlow(PrefetchStep(owner, 10))
            val callback = PrefetchCallback(owner, 11)

            // Must be set before collect: if collect suspends and later resumes this object, label
            // 1 prevents a second collection.
            label = 1
            if (flow.collect(callback, this) == coroutineSuspended) return coroutineSuspended
        }

        return Unit
    }

}
