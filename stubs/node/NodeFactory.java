// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

/** ComposeUiNode.Constructor under this name: makes a new layout node, as node.LayoutNodeFactory. */
public class NodeFactory extends node.LayoutNodeFactory {
    public NodeFactory() {}
}
