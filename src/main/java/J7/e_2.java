package J7;

/**
 * kotlin's Function2 under its R8 name: h(a, b) is invoke(a, b). A composable body invoked by the
 * library gets its composer as the decompiled code uses it (T.s_2).
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(T.s_2.wrap(p1), p2);
    }
}
