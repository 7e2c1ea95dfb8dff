/*
 * Follows the same sequence as the receiver version, but calls block with no receiver. The owner
 * goes through tryAcquireOrCancel, block runs under holder's mutex, and currentOwner is reset only
 * if it is unchanged.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class ScopedJobLambda<R>(
    val priority: MutationPriority,
    val holder: MutationLock,
    val block: suspend () -> R,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        val owner = MutationOwner(priority, scope.coroutineContext[Job]!!)
        MutationLock.tryAcquireOrCancel(holder, owner)
        return holder.mutex.withLock {
            try {
                block()
            } finally {
                holder.currentOwner.compareAndSet(owner, null)
            }
        }
    }
}
