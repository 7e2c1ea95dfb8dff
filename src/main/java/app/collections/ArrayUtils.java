package app.collections;

/** kotlin.collections.ArraysKt under the name the app calls it by: contains(element, array). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object element, Object[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
