package app.function;

import kotlin.Function;

/** Function taking three arguments. */
public interface ThreeArgFunction extends Function {
    /**
     * Called with three untyped arguments; the result is an Object that callers cast.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
