// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class L_2 {
    public L_2() {}
    /** spanStyle. */
    public q1.D_2 a = new q1.D_2();
    /** color (packed Color; 16 = Color.Unspecified). */
    public long color = 16L;
    public long b() { return color; }
    public L_2(long p0, long p1, Object p2, Object p3, long p4, int p5, long p6, Object p7, int p8) {}
    /** TextStyle.copy(color, fontSize, fontWeight, ...) with its defaults mask: a TextStyle (the stand-in keeps no style). */
    public static L_2 a(Object p0, long p1, long p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) { return new L_2(); }
}
