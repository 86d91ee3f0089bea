// Stand-in for androidx.work.impl.constraints.ConstraintListener under its minified name (R8): what a controller
// registers with its tracker (K4.e_2) to hear the tracked state.
package J4;

public interface b_2 {
    /** onConstraintChanged: the tracker's new state. */
    void a(Object newValue);
}
