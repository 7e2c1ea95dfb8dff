package J7;

/**
 * kotlin's Function3 under its R8 name: e(a, b, c) is invoke(a, b, c). A composable body invoked
 * by the library gets its scope and composer as the decompiled code casts them (A.z_2, T.s_2).
 */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(A.z_2.wrap(p1), T.s_2.wrap(p2), p3);
    }
}
