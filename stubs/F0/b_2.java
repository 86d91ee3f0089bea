// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class b_2 {
    public b_2() {}
    public b_2(Object p0, String p1, Object p2, Object p3, int p4) {}
    public b_2(Object p0, String p1, Object p2, Object p3, int p4, int p5) {}
    public b_2(Object p0, Object p1, Object p2, Object p3, int p4, int p5) {}
}
