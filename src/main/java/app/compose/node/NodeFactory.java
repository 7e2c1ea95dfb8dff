package app.compose.node;

import kotlin.jvm.functions.Function0;

/** A layout node's constructor, as the emitting code holds it. */
public interface NodeFactory extends Function0<Object> {
}
