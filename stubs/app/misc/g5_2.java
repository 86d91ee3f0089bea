// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class g5_2 {
    public g5_2() {}
    public static <T> T a(Object p0, float p1) { return null; }
}
