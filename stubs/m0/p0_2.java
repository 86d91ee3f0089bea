// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class p0_2 {
    public p0_2() {}
    public static <T> T b(Object p0, Object p1, Object p2) { return null; }
}
