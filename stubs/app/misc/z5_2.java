// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class z5_2 {
    public z5_2() {}
    public static <T> T a(long p0, Object p1) { return null; }
}
