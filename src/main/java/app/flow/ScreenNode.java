package app.flow;

/**
 * Holds a delegate node in nodeDelegate and adds no behaviour of its own.
 */
public final class ScreenNode extends node.NodeDelegator {
    public node.NodePart nodeDelegate;
}
