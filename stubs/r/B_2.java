// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup under its minified name (R8): h = its popup window,
// m = anchor, a() = isShowing.
package r;

import android.view.View;

public class B_2 {
    public final s.x0_2 h;
    public View m;

    public B_2(s.x0_2 window) { this.h = window; }

    public boolean a() { return h.isShowing(); }

    public void dismiss() { h.dismiss(); }
}
