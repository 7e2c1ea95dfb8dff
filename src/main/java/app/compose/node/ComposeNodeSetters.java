/*
 * Exposes ComposeUiNode.Companion's node constructor and four property setters under the
 * NodeFactory and NodeSetter types. Each setter is wrapped so that a CompositionContext argument
 * is replaced by its map field before the library setter receives it.
 */
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and property setters (ComposeUiNode.Companion's). */
public final class ComposeNodeSetters {
    public static final NodeFactory CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter SET_MEASURE_POLICY = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = setter(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeSetters() {
    }

    @SuppressWarnings("unchecked")
    private static NodeSetter setter(Function2 setter) {
        // Any other value is passed through unchanged, and the library setter's result is cast to
        // Unit.
        return (node, value) -> (Unit) setter.invoke(node, value instanceof app.runtime.CompositionContext ? ((app.runtime.CompositionContext) value).map : value);
    }
}
