package app.function;

import kotlin.Function;

/** Function taking no arguments. */
public interface ZeroArgFunction extends Function {
    /**
     * Called with no arguments; the result is an untyped Object that callers cast.
     */
    Object invoke();
}
