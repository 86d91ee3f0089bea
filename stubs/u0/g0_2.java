// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class g0_2 {
    public g0_2() {}
    public <T> T a(Object p0, int p1) { return null; }
}
