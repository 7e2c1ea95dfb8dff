package app.download.core

import kotlinx.coroutines.CoroutineScope

suspend inline fun AbstractFetchManager.withResourceCoroutine(scope: CoroutineScope, value: suspend CoroutineScope.() -> Unit) {
    // The lock is held across the whole suspending block. finally releases it on exceptions and
    // cancellation.
    mutex.lock()
    try {
        // <- scope.value() is a called suspend function, not a tail-call
        with(scope) { value() }
    } finally {
        mutex.unlock()
    }
}
