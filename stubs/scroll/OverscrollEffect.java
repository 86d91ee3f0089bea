// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package scroll;

public class OverscrollEffect {
    public OverscrollEffect() {}
    public void applyToScroll(long p0, Object p1, Object p2) { }
}
