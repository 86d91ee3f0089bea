// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class TopBarPlacement {
    public TopBarPlacement() {}
    public TopBarPlacement(Object p0, int p1, Object p2, Object p3, long p4, Object p5, Object p6, Object p7, int p8) {}
}
