package coroutines;

/**
 * Single key of the marker element (ContextFolder now looks up kotlin's ContinuationInterceptor.Key).
 */
public final class ElementKey implements ContextKey {
   public static final ElementKey INSTANCE = new ElementKey();
}
