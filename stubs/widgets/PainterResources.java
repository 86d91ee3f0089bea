// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package widgets;

public class PainterResources {
    public PainterResources() {}
    public static <T> T painter(int p0, Object p1, int p2) { return null; }
}
