// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController under its minified name (R8): holds
// the tracker (a) whose state it watches; the code reads that field directly, so this is a plain one.
package J4;

public abstract class d_2 {
    public final K4.e_2 a;

    public d_2(K4.e_2 tracker) {
        this.a = tracker;
    }
}
