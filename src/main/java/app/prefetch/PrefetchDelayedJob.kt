/*
 * Runs one prefetch collection for a PrefetchCoordinator as a suspend block whose flow is wrapped
 * before it is collected. PrefetchStep(owner, 11) is turned into a flow and placed in a
 * DelayedFlow governed by TimeoutPolicy(80L, 2). That is wrapped again in a CollectableFlow and
 * collected into PrefetchCallback(owner, 12). label tracks whether collection has started, and a
 * resume ends with Unit.
 */
package app.prefetch

import coroutines.Continuation
import app.analytics.CoroutineResultKt
import app.transform.CoroutineSingletons
import coroutineimpl.SuspendLambdaBase
import timing.TimeoutPolicy
import app.function.TwoArgFunction
import coroutinescope.CoroutineScope
import flows.DelayedFlow
import flows.CollectableFlow
import flowbuilders.FlowKt

class PrefetchDelayedJob(val owner: PrefetchCoordinator, completion: Continuation<Unit>?) : SuspendLambdaBase(2, completion), TwoArgFunction {

    var label = 0

    override fun invoke(p1: CoroutineScope?, completion: Continuation<Unit>): Any? = (create(p1, completion) as PrefetchDelayedJob).invokeSuspend(Unit)

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<*> = PrefetchDelayedJob(owner, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            CoroutineResultKt.throwOnFailure(result)
        } else {
            CoroutineResultKt.throwOnFailure(result)
            val flow: CollectableFlow = FlowKt.buildFlow(PrefetchStep(owner, 11))
            val policy = TimeoutPolicy(80L, 2)
            // Only wrappedFlow is collected below, so the inner flow is reached solely through the
            // DelayedFlow built with policy.
            val wrappedFlow = CollectableFlow(3, DelayedFlow(policy, flow, null))
            val callback = PrefetchCallback(owner, 12)

            // Set before collect, so a resume after suspension goes to the result check instead of
            // wrapping and collecting again.
            label = 1
            if (wrappedFlow.collect(callback, this) == coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }

}
