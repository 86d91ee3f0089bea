// Stand-in for Compose foundation's PagerScrollPosition under its minified name (plain stand-in runtime):
// the pager state it belongs to (b, an i0.F) and the current page's offset fraction (d, an x0.Z_2 float state).
package A;

public class G0_2 {
    public Object b;
    public Object d;

    public G0_2() {
    }

    public G0_2(Object pagerState, Object offsetFraction) {
        this.b = pagerState;
        this.d = offsetFraction;
    }
}
