// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class ChainTail extends modifier.ModifierNode {
    public ChainTail() {}
    /** Whether the chain's tail node is attached (Modifier.Node.isAttached). */
    public boolean attached;
}
