// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package M4;

public class q_2 {
    public Object e;
    public Object k;
    public q_2() {}
    /** Material3's SheetState swipe state: AnchoredDraggableState(initialValue, positionalThreshold, velocityThreshold, animationSpec, confirmValueChange); e is the current value. */
    public q_2(Object initialValue, Object positionalThreshold, Object velocityThreshold, Object animationSpec, Object confirmValueChange) {
        this.e = initialValue;
    }
}
