// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.node;

/** Compose's MeasurePassDelegate. */
public class MeasurePass {
    public final NodeDelegate delegate;
    public boolean layoutPending;
    public int order = Integer.MAX_VALUE;
    public int previousOrder = Integer.MAX_VALUE;
    public boolean placed;
    public UsageMode usage = UsageMode.NotUsed;
    public final Alignment alignment = new Alignment();

    /** The alignment lines' usage flags. */
    public static class Alignment {
        public boolean usedDuringLayout;
        public boolean previouslyUsed;
    }

    public MeasurePass(NodeDelegate delegate) {
        this.delegate = delegate;
    }

    public LayerCoordinator innerCoordinator() { return new LayerCoordinator(); }
    public void markNotPlaced() { placed = false; }
}
