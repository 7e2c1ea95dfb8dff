package node;

import kotlin.jvm.functions.Function2;

/** A layout node setter as the callers hold it. */
public interface ComposeKey extends Function2<Object, Object, kotlin.Unit> {
}
