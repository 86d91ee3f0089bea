// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

public class z_2 {
    public q1.g_2 a;
    /** selection (a packed TextRange). */
    public long b;
    public z_2() {}
    public z_2(int p0, long p1, String p2) {}
}
