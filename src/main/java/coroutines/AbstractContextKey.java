/*
 * Key that records a factory and the root of the key chain it derives from.
 */
package coroutines;

import app.concurrent.ElementFactory;
import app.function.OneArgFunction;
import app.ui3.ChannelUiKt;

public abstract class AbstractContextKey implements ContextKey {
   public final OneArgFunction factory;
   public final ContextKey topKey;

   public AbstractContextKey(ContextKey baseKey, ElementFactory factory) {
      ChannelUiKt.requireParameter(baseKey, "baseKey");
      this.factory = factory;
      // A base that is itself an AbstractContextKey gives up its root, so chains collapse: C built
      // on B, which is built on a plain key A, gets topKey A.
      this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey)baseKey).topKey : baseKey;
   }
}
