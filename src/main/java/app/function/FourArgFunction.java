package app.function;

import kotlin.jvm.functions.Function4;

/** Function taking four arguments. */
public interface FourArgFunction extends Function4 {
    /**
     * Called with four untyped arguments; the result is an Object that callers cast.
     */
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
