package D0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 name of ComposeUiNode.Companion's members: b constructor, f/e/g/d the setters. */
public final class k_2 {
    public static final j_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final i_2 f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final i_2 e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final i_2 g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final i_2 d = setter(ComposeUiNode.Companion.getSetModifier());

    private k_2() {
    }

    @SuppressWarnings("unchecked")
    private static i_2 setter(Function2 setter) {
        return (node, value) -> (Unit) setter.invoke(node, value);
    }
}
