/*
 * A context that is itself a single element, identified by its own key.
 */
package coroutines;

public interface CoroutineContextElement extends CoroutineContext {
   ContextKey getKey();
}
