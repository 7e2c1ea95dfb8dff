/*
 * Runs the action against the manager while holding the manager's mutex, so actions using that
 * mutex run one at a time.
 */
package app.download.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class LockedTaskAction<T>(
    private val manager: AbstractFetchManager,
    private val action: (AbstractFetchManager) -> T,
) {
    public operator suspend fun invoke(scope: CoroutineScope): T {
        return manager.mutex.withLock {
            action(manager)
        }
    }
}
