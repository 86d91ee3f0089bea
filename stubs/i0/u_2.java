// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class u_2 {
    /** PagerLazyLayoutItemProvider: the pager's interval content. */
    public i0.PagerLayoutIntervalContent b;
    public u_2() {}
    public <T> T e(int p0, Object p1, Object p2, int p3) { return null; }
}
