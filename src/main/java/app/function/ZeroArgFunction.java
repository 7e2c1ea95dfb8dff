package app.function;

import kotlin.jvm.functions.Function0;

/** Function taking no arguments (a Kotlin Function0, so Kotlin code and libraries take it). */
public interface ZeroArgFunction extends Function0 {
    /**
     * Called with no arguments; the result is an untyped Object that callers cast.
     */
    Object invoke();
}
