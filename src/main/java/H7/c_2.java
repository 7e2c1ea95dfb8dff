package H7;

/** kotlin.collections.ArraysKt under its R8 name: N1(element, array) is indexOf. */
public final class c_2 {
    private c_2() {
    }

    public static int N1(Object element, Object[] array) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
