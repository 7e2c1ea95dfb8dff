package tasks;

/** A coroutine scope as the bodies hold it (coroutines.TaskScope). */
public interface ScopeHandle {
}
