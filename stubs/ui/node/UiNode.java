// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.node;

import ui.collection.VectorList;

/** Compose's LayoutNode. */
public class UiNode {
    public NodeDelegate delegate = new NodeDelegate(this);
    public Chain chain = new Chain();
    public final VectorList childNodes = new VectorList();

    /** The node's modifier chain; head is its first modifier node. */
    public static class Chain {
        public Object head;
    }

    public Object children() { return childNodes; }
    public VectorList childVector() { return childNodes; }
    public int placeOrder() { return delegate.measurePass.order; }
    public void requestRemeasure() { delegate.pending = true; }
    public void invalidateZOrder() { }
    public void invalidateLayers() { }
}
