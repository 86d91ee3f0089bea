// Stand-in for a Compose foundation-layout node under a renamer name: OffsetNode of Modifier.offset(x, y) in dp,
// n = x, o = y (Numbers), p = rtlAware (placeRelative when true).
package app.ui.glasses;

public class P_2 {
    public Object n;
    public Object o;
    public boolean p;

    public P_2() {}

    public P_2(Object x, Object y, boolean rtlAware) {
        this.n = x;
        this.o = y;
        this.p = rtlAware;
    }
}
