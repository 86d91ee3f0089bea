// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class t_2 {
    public t_2() {}
    public t_2(String p0) {}
    /** SemanticsPropertyKey.setValue: the plain host keeps no semantics tree, so nothing is stored. */
    public void a(Object receiver, Object value) { }
}
