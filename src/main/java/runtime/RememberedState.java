package runtime;

import coroutines.TaskScope;
import tasks.ScopeHandle;

/** A composition's coroutine scope as a remembered value (the library's canceller of it). */
public final class RememberedState {
    public final ScopeHandle scope;

    public RememberedState(TaskScope scope) {
        this.scope = scope;
    }
}
