package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion (ComposeUiNode.Companion), read only for its null check. */
public final class UiNode {
    public static final Object COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
