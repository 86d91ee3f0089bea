// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks;

public class ConstraintLayoutScope {
    public ConstraintLayoutScope() {}
    public static <T> T constrainAs(Object p0, Object p1, Object p2) { return null; }
    public <T> T createRef() { return null; }
    public <T> T createRefs() { return null; }
    public void reset() { }
}
