// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.geometry;

public class SizeMath {
    public SizeMath() {}
    public static <T> T shrinkHeight(Object p0, int p1) { return null; }
    public static <T> T width(Object p0) { return null; }
}
