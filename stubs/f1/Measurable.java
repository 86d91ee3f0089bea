// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class Measurable {
    public Measurable() {}
    public <T> T t(Object p0) { return null; }
    /** parentData: what the measurable's parent-data modifiers (layoutId, constrainAs) leave for its layout. */
    public Object d() { return null; }
}
