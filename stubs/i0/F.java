// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class F {
    public Object r;
    public F() {}
    public <T> T i(int p0) { return null; }
    /** PagerState as scrolling reads it: current page (j), page size with spacing (n), scroll position (c),
     *  the sub-pixel remainder (h), the scroll bounds (g, f), the last consumed amount (i), canScrollForward and
     *  canScrollBackward (F, G), the layout info (o), the measurement trigger (B) and remeasurement (x). */
    public int currentPage;
    public int pageSizeWithSpacing;
    public int j() { return currentPage; }
    public int n() { return pageSizeWithSpacing; }
    public A.G0_2 c;
    public float h;
    public long g;
    public long f = Long.MAX_VALUE;
    public float i;
    public x0.W_2 F;
    public x0.W_2 G;
    public x0.W_2 o;
    public x0.W_2 B;
    public x0.W_2 x;
    /** applyMeasureResult: layoutInfo becomes the current layout. */
    public void h(i0.x_2 layoutInfo, boolean visibleItemsStayedTheSame) {
        if (o != null) o.setValue(layoutInfo);
    }
}
