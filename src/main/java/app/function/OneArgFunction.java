package app.function;

import kotlin.Function;

/** Function taking one argument. */
public interface OneArgFunction extends Function {
    /**
     * Called with one argument; argument and result are untyped, so callers cast.
     */
    Object invoke(Object p1);
}
