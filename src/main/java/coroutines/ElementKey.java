package coroutines;

/**
 * Single key under which ContextFolder looks up the marker element while combining contexts.
 */
public final class ElementKey implements ContextKey {
   public static final ElementKey INSTANCE = new ElementKey();
}
