// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class q1_2 {
    public static u0.q1_2 a;
    public q1_2() {}
    public static <T> T c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, Object p8, int p9) { return null; }
}
