// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class LayoutTreeNode {
    public chain.NodeChain nodes;
    /** The layout node's density (LocalDensity where it sits). */
    public unit.ScreenDensity density;
    public LayoutTreeNode() {}
}
