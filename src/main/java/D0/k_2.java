package D0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its R8 name: the node constructor and setters a decompiled layout uses. */
public final class k_2 {
    /** Constructor */
    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    /** SetModifier */
    public static final i_2 d = new i_2(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals */
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy */
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash */
    public static final i_2 g = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private k_2() {
    }
}
