package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion (ComposeUiNode.Companion), read only for its null check. */
public final class ComposeNodeOps {
    public static final Object nodeOpsInstance = ComposeUiNode.Companion;

    /** The same companion under the name the merged lambdas read. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeNodeOps() {
    }
}
