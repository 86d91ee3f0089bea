// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup under its minified name (R8): h = showing menus,
// o = anchor, a() = isShowing.
package r;

import android.view.View;
import java.util.ArrayList;

public class e_2 {
    public final ArrayList<d_2> h = new ArrayList<>();
    public View o;

    public boolean a() { return !h.isEmpty() && h.get(0).a.isShowing(); }

    public void dismiss() {
        for (d_2 info : new ArrayList<>(h)) info.a.dismiss();
        h.clear();
    }
}
