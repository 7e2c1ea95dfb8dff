/*
 * Turns the layout node companion's constructor and property setters into the ComposeConstructor
 * and ComposeKey interfaces that node-emitting code holds. Each adapter forwards the node and
 * value to the library setter and casts the result to Unit.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and property setters (ComposeUiNode.Companion's). */
public final class ComposeNodeSetters {
    /**
     * The companion's constructor is read on every call, not once, and the node it creates is
     * returned as is.
     */
    public static final ComposeConstructor constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final ComposeKey setMeasurePolicy = key(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeKey setCompositionLocalMap = key(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeKey setCompositeKeyHash = key(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeKey setModifier = key(ComposeUiNode.Companion.getSetModifier());

    /** The locals setter as the merged lambdas name it; their locals come in app.runtime's holder. */
    public static final ComposeKey setLocalMap = (node, value) -> (Unit) ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals())
            .invoke(node, value instanceof app.runtime.CompositionContext ? ((app.runtime.CompositionContext) value).map : value);

    private ComposeNodeSetters() {
    }

    @SuppressWarnings("unchecked")
    private static ComposeKey key(Function2 setter) {
        // The raw Function2 lets the call compile without generic checks, and the library setters
        // return Unit, so the cast holds.
        return (node, value) -> (Unit) setter.invoke(node, value);
    }
}
