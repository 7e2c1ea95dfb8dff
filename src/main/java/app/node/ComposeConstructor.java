package app.node;

import kotlin.jvm.functions.Function0;

/** A layout node's constructor, as the emitting code holds it. */
public interface ComposeConstructor extends Function0<Object> {
}
