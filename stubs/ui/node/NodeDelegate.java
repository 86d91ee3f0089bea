// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.node;

/** Compose's LayoutNodeLayoutDelegate. */
public class NodeDelegate {
    public final UiNode node;
    public boolean pending;
    public int placedCount;
    public long constraints;
    public MeasurePass measurePass = new MeasurePass(this);
    public MeasurePass lookaheadPass;

    public NodeDelegate(UiNode node) {
        this.node = node;
    }

    /** The outer coordinator, measured with the node's constraints. */
    public NodeDelegate outer() { return this; }
    public void measure(long constraints) { this.constraints = constraints; }
}
