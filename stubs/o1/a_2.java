// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class a_2 {
    public Object a;
    public Object b;
    public a_2() {}
    /** AccessibilityAction(label, action): a is the label, b the action. */
    public a_2(Object p0, Object p1) {
        this.a = p0;
        this.b = p1;
    }
}
