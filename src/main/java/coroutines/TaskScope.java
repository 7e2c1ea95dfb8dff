package coroutines;

import kotlinx.coroutines.CoroutineScope;

import tasks.ScopeHandle;

/** A composition's coroutine scope as the bodies hold it. */
public final class TaskScope implements ScopeHandle {
    public final CoroutineScope real;

    public TaskScope(CoroutineScope real) {
        this.real = real;
    }
}
