/*
 * Base for a context element that forms a one-entry context keyed by the key given at
 * construction. fold applies the operation once, with this element as its second argument. Lookup,
 * removal and merging are handed to ChannelUiKt helpers with this element as the receiver.
 */
package coroutines;

import app.function.TwoArgFunction;
import app.ui3.ChannelUiKt;

public abstract class AbstractContextElement implements CoroutineContextElement {
   public final ContextKey key;

   public AbstractContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public CoroutineContextElement get(ContextKey k) {
      return (CoroutineContextElement)ChannelUiKt.getElementByKey(this, k);
   }

   @Override
   public CoroutineContext minusKey(ContextKey k) {
      return ChannelUiKt.removeKey(this, k);
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final Object fold(Object initial, TwoArgFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ChannelUiKt.plusContext(this, context);
   }
}
