// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.helpers;

public class GridHelper extends app.tasks.state.HelperState {
    public GridHelper() {}
    public GridHelper(Object p0, Object p1) { super(p0, p1); }
}
