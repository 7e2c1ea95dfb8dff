/*
 * An IndicationSource that can also create a delegatable node from a PrefetchContext.
 */
package app.flow;

public interface NodeFactory extends IndicationSource {
    androidx.compose.ui.node.DelegatableNode createNode(app.prefetch2.PrefetchContext context);
}
