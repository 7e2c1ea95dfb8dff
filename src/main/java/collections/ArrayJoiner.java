package collections;

import kotlin.collections.ArraysKt;

/** Kotlin's joinToString over an array under the name App calls (R8 outline of its default form). */
public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    /** The elements joined by separator; mask 62 leaves every other argument at its default. */
    public static String join(Object[] array, String separator, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }
}
