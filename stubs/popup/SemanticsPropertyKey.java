// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package popup;

public class SemanticsPropertyKey {
    public boolean compact;
    public android.view.View container;
    public Object endView;
    public Object startView;
    public android.view.View subjectView;
    public android.view.View textView;
    public SemanticsPropertyKey() {}
    /** The view's width plus its left and right margins; 0 for no view. */
    public static int widthWithMargins(Object p0) {
        if (!(p0 instanceof android.view.View)) return 0;
        android.view.View view = (android.view.View) p0;
        int width = view.getWidth();
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
