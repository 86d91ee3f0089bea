// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ColumnLayout {
    public ColumnLayout() {}
    public static <T> T measurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
}
