package util;

/** kotlinx.coroutines.DebugStringsKt under the name ValueReference names as its property's owner. */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    public static String getClassSimpleName(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getClassSimpleName(value);
    }
}
