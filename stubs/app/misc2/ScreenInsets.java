// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class ScreenInsets {
    public ScreenInsets() {}
    public static <T> T apply(Object p0, Object p1) { return null; }
    public static <T> T current(Object p0) { return null; }
    public static void rememberInsets(Object p0) { }
}
