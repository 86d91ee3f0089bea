// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker under its minified name (R8). The code
// reads the tracker's lock (c) and listener set (e) and calls stopTracking (f) itself, which the real class keeps
// private, so this is a plain one: a subclass says how tracking of its system state stops.
package K4;

import java.util.LinkedHashSet;

public abstract class e_2 {
    /** Guards e: listeners are added and removed under it. */
    public final Object c = new Object();
    /** The listeners (J4.b_2) that want this tracker's state; tracking runs while it is not empty. */
    public final LinkedHashSet e = new LinkedHashSet();

    /** stopTracking: called once the last listener has gone. */
    public abstract void f();
}
