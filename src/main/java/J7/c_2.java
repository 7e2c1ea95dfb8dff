package J7;

/**
 * kotlin's Function1 under its R8 name: b(p) is invoke(p). An image request comes to b as the
 * decompiled code holds it (com.bumptech.glide.l_2), and the request b returns goes back as the
 * library's.
 */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return com.bumptech.glide.l_2.unwrap(b(com.bumptech.glide.l_2.wrap(p1)));
    }
}
