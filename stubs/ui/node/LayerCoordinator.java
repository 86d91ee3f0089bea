// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.node;

/** Compose's NodeCoordinator. */
public class LayerCoordinator {
    public LayerCoordinator wrappedBy;

    public void invalidateLayer() { }
    public Result measureResult() { return new Result(); }

    /** The measure result whose placeChildren lays out the children. */
    public static class Result {
        public void placeChildren() { }
    }
}
