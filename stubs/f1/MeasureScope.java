// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class MeasureScope {
    public MeasureScope() {}
    public <T> T getLayoutDirection() { return null; }
    public <T> T r(int p0, int p1, Object p2, Object p3) { return null; }
}
