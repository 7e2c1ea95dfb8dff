package app.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter (node, value), as the emitting code holds it. */
public interface ComposeKey extends Function2<Object, Object, Unit> {
}
