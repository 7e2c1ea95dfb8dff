package coroutines;

/**
 * Key of a context element (kotlin's CoroutineContext.Key): contexts look elements up and remove
 * them by it.
 */
public interface ContextKey {
}
