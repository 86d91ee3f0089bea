// Stand-in for androidx.compose.foundation.lazy.LazyListState under its minified name (plain stand-in runtime):
// the same state as the Kotlin-facing one, so scrolling it to an item has the host's list show that item.
// Its layout info (h) gives the items its list's view shows; its other members are the ones the code calls; they keep
// no behaviour of their own beyond defaults.
package g0;

public class x_2 extends androidx.compose.foundation.lazy.LazyListState {
    public boolean b;
    public g0.o c;
    /** The layout-info state (current measure result, a g0.o) that scrolling reads. */
    public x0.W_2 f = x0.d_2.N(new g0.o(), null);
    public float h;
    public h1.G_2 k;
    /** The measurement-scheduled state, set to Unit to ask for a remeasure. */
    public x0.W_2 v = x0.d_2.N(kotlin.Unit.INSTANCE, null);
    public static Object x;
    public x_2() {}
    /** requestScrollToItem(index, scrollOffset): the list shows that item first. */
    public void f(int index, int scrollOffset) { requestScrollToItem(index, scrollOffset); }
    /** requestScrollToItem(index) with the default offset 0. */
    public void j(int index) { f(index, 0); }
    public boolean c() { return false; }
    public boolean e() { return false; }
    public void g(Object p0, boolean p1, boolean p2) { }
    /**
     * layoutInfo: the items the list's box shows (index a, offset p from the content's start and size q, px) between
     * the viewport's start and end offsets (k, l: the content padding before the first item counts back from 0); none
     * until the host has laid the list out at the item the state asks for, as a list has none before it is measured.
     */
    @SuppressWarnings("unchecked")
    public <T> T h() {
        g0.o info = new g0.o();
        java.util.List<g0.p_2> visible = new java.util.ArrayList<>();
        android.view.ViewGroup list = (android.view.ViewGroup) view;
        if (list != null && list.getParent() instanceof android.view.View && shownIndex == getFirstVisibleItemIndex()) {
            android.view.View box = (android.view.View) list.getParent();
            info.k = -list.getPaddingTop();
            info.l = box.getHeight() - list.getPaddingTop();
            for (int i = 0; i < list.getChildCount(); i++) {
                g0.p_2 item = new g0.p_2();
                item.a = i;
                item.p = list.getChildAt(i).getTop() - list.getPaddingTop() - box.getScrollY();
                item.q = list.getChildAt(i).getHeight();
                if (item.p + item.q > info.k && item.p < info.l) visible.add(item);
            }
        }
        info.j = visible;
        return (T) info;
    }
    public void i(float p0, Object p1) { }
    public g0.y_2 d;
}
