/*
 * Runs block on receiver under holder's mutex as a MutationOwner built from priority and the
 * caller's Job, after tryAcquireOrCancel. The finally clears currentOwner only if it still holds
 * this owner.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class ScopedCallLambda<T, R>(
    val priority: MutationPriority,
    val holder: MutationLock,
    val block: suspend T.() -> R,
    val receiver: T,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        // The !! throws if the scope's context has no Job.
        val owner = MutationOwner(priority, scope.coroutineContext[Job]!!)
        MutationLock.tryAcquireOrCancel(holder, owner)
        return holder.mutex.withLock {
            try {
                block(receiver)
            } finally {
                holder.currentOwner.compareAndSet(owner, null)
            }
        }
    }
}
