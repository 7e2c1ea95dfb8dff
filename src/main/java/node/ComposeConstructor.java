package node;

import kotlin.jvm.functions.Function0;

/** A layout node's constructor as the callers hold it. */
public interface ComposeConstructor extends Function0<Object> {
}
