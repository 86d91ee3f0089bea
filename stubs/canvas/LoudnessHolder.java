// Stand-in for Compose's DrawContext with its graphics-layer tracking (plain stand-in runtime), under an
// invented name: a draw that records into an offscreen GraphicsLayer opens a tracking scope (snapshot, then
// getTracker().begin()), attaches the layer to the outer context's tracker, and restores the snapshot afterwards
// (common.StringUtils.restore), which drops what was attached inside.
package canvas;

import graphics.GraphicsLayer;

import java.util.ArrayList;

public class LoudnessHolder {
    /** The context this one was taken from (a ContinuationHolder whose value is the outer LoudnessHolder). */
    public Object holder;
    private final Tracker tracker = new Tracker();

    public LoudnessHolder() {
        this.holder = new ContinuationHolder(this);
    }

    public LoudnessHolder(LoudnessHolder outer) {
        this.holder = new ContinuationHolder(outer);
    }

    public Tracker getTracker() {
        return tracker;
    }

    /** A restore point: the tracker's depth in the high half, the number of layers attached in the low half. */
    public long snapshot() {
        return ((long) tracker.depth << 32) | (tracker.layers.size() & 0xffffffffL);
    }

    /** Back to what snapshot() returned: closes the scopes begun since and detaches the layers attached since. */
    public void restore(long point) {
        tracker.depth = (int) (point >>> 32);
        int count = (int) point;
        while (tracker.layers.size() > count) {
            tracker.layers.remove(tracker.layers.size() - 1);
        }
    }

    public static final class Tracker {
        public int depth;
        public final ArrayList<GraphicsLayer> layers = new ArrayList<>();

        public void begin() {
            depth++;
        }

        /** Records that layer is drawn (count times) within the current scope. */
        public void attach(GraphicsLayer layer, int count) {
            for (int i = 0; i < count; i++) {
                layers.add(layer);
            }
        }
    }
}
