package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters (ComposeUiNode.Companion's) under the names the callers use. */
public final class ComposeNodeSetters {
    public static final ComposeConstructor nodeConstructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final ComposeKey setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeKey setLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeKey setCompositeKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeKey setModifier = setter(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeSetters() {
    }

    @SuppressWarnings("unchecked")
    private static ComposeKey setter(Function2 real) {
        return (node, value) -> {
            real.invoke(node, value);
            return Unit.INSTANCE;
        };
    }
}
