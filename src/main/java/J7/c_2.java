package J7;

/** kotlin's Function1 under its R8 name: b(p) is invoke(p). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
