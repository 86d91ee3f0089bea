// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

public class c_2 {
    public c_2() {}
    public c_2(Object p0, Object p1, Object p2, Object p3, int p4) {}
}
