package D0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter (node, value), as the renamed code holds it. */
public interface i_2 extends Function2<Object, Object, Unit> {
}
