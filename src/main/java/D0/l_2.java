package D0;

import androidx.compose.ui.node.ComposeUiNode;

/** R8 name of ComposeUiNode: d = its companion (read only for its null check). */
public final class l_2 {
    public static final Object d = ComposeUiNode.Companion;

    private l_2() {
    }
}
