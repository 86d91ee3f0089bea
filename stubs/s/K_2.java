// Stand-in for AppCompatSpinner's DropdownPopup under its minified name (R8): a ListPopupWindow with its anchor (H),
// visible rect (D) and q() = computeContentWidth.
package s;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class K_2 extends x0_2 {
    public View H;
    public final Rect D = new Rect();

    public K_2(Context context, View anchor) {
        super(context);
        this.H = anchor;
        setAnchorView(anchor);
    }

    // computeContentWidth: the popup as wide as its anchor
    public void q() { setContentWidth(H.getWidth()); }
}
