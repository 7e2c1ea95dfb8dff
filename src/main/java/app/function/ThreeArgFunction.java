package app.function;

import kotlin.jvm.functions.Function3;

/** Function taking three arguments. */
public interface ThreeArgFunction extends Function3 {
    /**
     * Called with three untyped arguments; the result is an Object that callers cast.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
