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
}
