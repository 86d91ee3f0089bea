// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class X3_2 {
    public X3_2() {}
    public static <T> T a(Object p0, Object p1) { return null; }
    public static <T> T b(int p0, Object p1, Object p2) { return null; }
    public static <T> T c(Object p0, int p1) { return null; }
}
