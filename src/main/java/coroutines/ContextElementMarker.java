package coroutines;

/**
 * Element type that ContextFolder keeps as the first part of every combined context it builds.
 */
public interface ContextElementMarker extends CoroutineContextElement {
   int VALUE = 0;
}
