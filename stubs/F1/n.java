// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F1;

public class n {
    public n() {}
    public n(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {}
}
