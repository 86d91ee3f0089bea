// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class o {
    public o() {}
    public static <T> T a(Object p0, Object p1, int p2) { return null; }
    public static <T> T e(Object p0, boolean p1) { return null; }
}
