// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class SemanticsProvider extends modifier.ModifierNode {
    public SemanticsProvider() {}
    /** SemanticsModifierNode.shouldClearDescendantSemantics; false unless a node says so. */
    public boolean clearsDescendants() { return false; }
    /** SemanticsModifierNode.shouldMergeDescendantSemantics; false unless a node says so. */
    public boolean mergesDescendants() { return false; }
    /** SemanticsModifierNode.applySemantics(config): writes this node's properties into config; none here. */
    public void applySemantics(semantics.SemanticsConfiguration config) { }
    public void applySemantics(Object p0) { }
}
