package app.function;

import kotlin.jvm.functions.Function2;

/** Function taking two arguments. */
public interface TwoArgFunction extends Function2 {
    /**
     * Called with two untyped arguments; LoadRelatedCoroutine receives a scope and a continuation
     * here.
     */
    Object invoke(Object p1, Object p2);
}
