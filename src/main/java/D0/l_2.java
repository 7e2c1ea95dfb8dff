package D0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under its R8 name: d is its companion. */
public final class l_2 {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private l_2() {
    }
}
