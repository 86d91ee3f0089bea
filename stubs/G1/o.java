// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

public class o {
    public o() {}
    public o(Object p0, String p1, String p2, Object p3, int p4, int p5) {}
}
