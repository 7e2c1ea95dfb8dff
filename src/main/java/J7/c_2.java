package J7;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of Function1, whose invoke R8 renamed b. An image request passed in comes to b as its
 * renamed view (com.bumptech.glide.l_2), and the one b returns goes back as the real request.
 */
public interface c_2 extends Function1<Object, Object> {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return com.bumptech.glide.l_2.unwrap(b(com.bumptech.glide.l_2.wrap(p1)));
    }
}
