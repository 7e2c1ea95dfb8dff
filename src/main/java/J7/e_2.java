package J7;

import kotlin.jvm.functions.Function2;

import T.s_2;

/**
 * R8 name of Function2, whose invoke R8 renamed h. A composer passed in comes to h as its renamed
 * view (T.s_2), as the renamed bodies cast it.
 */
public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(s_2.wrap(p1), p2);
    }
}
