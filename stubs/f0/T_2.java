// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class T_2 {
    public T_2() {}
    /** PaddingValues in dp: start, top, end, bottom. */
    public float start, top, end, bottom;
    /** calculateLeftPadding(layoutDirection): start for Ltr, end for Rtl. */
    public float a(Object layoutDirection) { return layoutDirection == C1.k_2.Rtl ? end : start; }
    /** calculateTopPadding(). */
    public float d() { return top; }
}
