// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class J_2 {
    public J_2() {}
    public J_2(Object p0, long p1, long p2, Object p3, int p4) {}
}
