/*
 * Shared empty context that acts as the identity for merging. Lookups find nothing, removal
 * returns the same empty context, folding returns its initial value, and plus returns the other
 * context.
 */
package coroutines;

import app.function.TwoArgFunction;
import app.ui3.ChannelUiKt;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   public final CoroutineContextElement get(ContextKey key) {
      ChannelUiKt.requireParameter(key, "key");
      return null;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      ChannelUiKt.requireParameter(key, "key");
      return this;
   }

   @Override
   public final int hashCode() {
      // A fixed hash of 0; equality is the identity inherited from Object.
      return 0;
   }

   @Override
   public final Object fold(Object initial, TwoArgFunction operation) {
      // Folding over no elements: the operation is never called and initial comes back unchanged.
      return initial;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      ChannelUiKt.requireParameter(context, "context");
      return context;
   }
}
