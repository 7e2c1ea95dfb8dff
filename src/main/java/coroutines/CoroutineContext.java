/*
 * Keyed collection of context elements with lookup, removal, folding over elements and merging.
 */
package coroutines;

import app.function.TwoArgFunction;

public interface CoroutineContext {
   CoroutineContextElement get(ContextKey key);

   CoroutineContext minusKey(ContextKey key);

   Object fold(Object initial, TwoArgFunction operation);

   CoroutineContext plus(CoroutineContext context);
}
