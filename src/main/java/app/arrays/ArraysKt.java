package app.arrays;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin's collection builders under the name the callers use. */
public final class ArraysKt {
    private ArraysKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** ArraysKt.getOrNull with the index first, as the callers pass it. */
    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
