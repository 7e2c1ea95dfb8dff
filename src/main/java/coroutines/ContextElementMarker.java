package coroutines;

/**
 * Marker element type kept as the first part of every combined context (ContextFolder now folds
 * through kotlin's own ContinuationInterceptor, which this copies).
 */
public interface ContextElementMarker extends CoroutineContextElement {
   int VALUE = 0;
}
