// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package M4;

public class q_2 {
    public Object e;
    public Object k;
    /** currentValue as state (x0.d0_2): the anchor the sheet rests at. */
    public Object h;
    /** anchors: the sheet's anchors (value to offset); empty until the host lays the sheet out. */
    public final Anchors anchors = new Anchors();
    public q_2() {}

    /** The anchors of the swipe state; a maps each anchored value to its offset. */
    public static final class Anchors {
        public final java.util.Map<Object, Float> a = new java.util.LinkedHashMap<>();
    }

    /** getAnchors(). */
    public Anchors k() {
        return anchors;
    }
    /** Material3's SheetState swipe state: AnchoredDraggableState(initialValue, positionalThreshold, velocityThreshold, animationSpec, confirmValueChange); e is the current value. */
    public q_2(Object initialValue, Object positionalThreshold, Object velocityThreshold, Object animationSpec, Object confirmValueChange) {
        this.e = initialValue;
        this.h = x0.d_2.N(initialValue, null);
    }
}
