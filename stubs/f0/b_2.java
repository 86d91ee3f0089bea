// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// e is WindowInsetsHolder.current: the window's insets (f0.i0_2; the plain host has no system bars).
package f0;

public class b_2 {
    private static final i0_2 CURRENT = new i0_2();

    public b_2() {}
    @SuppressWarnings("unchecked")
    public static <T> T e(Object p0) { return (T) CURRENT; }
}
