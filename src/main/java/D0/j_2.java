package D0;

import kotlin.jvm.functions.Function0;

/** A layout node's constructor, as the renamed code holds it. */
public interface j_2 extends Function0<Object> {
}
