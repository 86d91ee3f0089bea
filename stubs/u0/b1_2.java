// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class b1_2 {
    public b1_2() {}
    public static <T> T a(Object p0, Object p1) { return null; }
}
