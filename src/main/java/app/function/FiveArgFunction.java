/*
 * Java-facing Kotlin Function5 whose invoke takes and returns Object values.
 */
package app.function;

import kotlin.jvm.functions.Function5;

/** Function taking five arguments. */
public interface FiveArgFunction extends Function5 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
