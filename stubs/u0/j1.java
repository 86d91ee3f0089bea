// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class j1 {
    public j1() {}
    public j1(long p0, long p1, long p2, Object p3, long p4, long p5, long p6, Object p7, Object p8, Object p9, long p10, Object p11, Object p12, Object p13, Object p14, Object p15) {}
}
