// Stand-in for androidx.viewpager.widget.ViewPager.ItemInfo under its minified name (R8; the real one is package-private):
// a = object, b = position.
package androidx.viewpager.widget;

public class d_2 {
    public Object a;
    public int b;
}
