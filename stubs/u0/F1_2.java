// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class F1_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public F1_2() {}
    public F1_2(Object p0, Object p1, Object p2, Object p3, Object p4) {}
}
