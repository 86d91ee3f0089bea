// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package j0;

public class a_2 {
    public a_2() {}
    public <T> T s(Object p0, Object p1, Object p2) { return null; }
}
