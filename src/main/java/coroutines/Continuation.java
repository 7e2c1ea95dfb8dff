/*
 * Receiver of a coroutine's completion result that exposes the context it runs in.
 */
package coroutines;

public interface Continuation {
   CoroutineContext getContext();

   void resumeWith(Object result);
}
