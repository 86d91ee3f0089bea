// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.pairing;

public class TextStyle extends app.text.TextStyle {
    public TextStyle() {}
    public static <T> T copy(Object p0, long p1, long p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) { return null; }
}
