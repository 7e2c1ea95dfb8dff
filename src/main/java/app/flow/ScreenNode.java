/*
 * A delegating node that holds one delegatable node in a public field.
 */
package app.flow;

public final class ScreenNode extends androidx.compose.ui.node.DelegatingNode {
    public androidx.compose.ui.node.DelegatableNode nodeDelegate;
}
