package app.function;

import kotlin.jvm.functions.Function1;

/** Function taking one argument. */
public interface OneArgFunction extends Function1 {
    /**
     * Called with one argument; argument and result are untyped, so callers cast.
     */
    Object invoke(Object p1);
}
