package app.function;

import kotlin.Function;

/** Function taking two arguments. */
public interface TwoArgFunction extends Function {
    /**
     * Called with two untyped arguments; LoadRelatedCoroutine receives a scope and a continuation
     * here.
     */
    Object invoke(Object p1, Object p2);
}
