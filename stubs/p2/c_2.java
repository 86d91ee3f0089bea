// Stand-in for androidx.customview's ViewDragHelper under its minified name (R8): f() is
// continueSettling(true); hands on to the real helper.
package p2;

import androidx.customview.widget.ViewDragHelper;

public class c_2 {
    public final ViewDragHelper helper;

    public c_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean f() {
        return helper.continueSettling(true);
    }
}
