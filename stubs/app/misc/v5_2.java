// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class v5_2 {
    public v5_2() {}
    public static <T> T a(Object p0, Object p1) { return null; }
}
