// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.helpers;

public class AlignHelper extends app.tasks.state.HelperState {
    public Object bias;
    public AlignHelper() {}
    /** An align helper of the state; p2 is the kind index R8 kept (0 or 1). */
    public AlignHelper(Object p0, Object p1, int p2) { super(p0, p1); }
}
