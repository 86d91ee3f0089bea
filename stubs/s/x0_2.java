// Stand-in for androidx.appcompat.widget.ListPopupWindow under its minified name (R8): the real class, y = modal flag.
package s;

import android.content.Context;
import androidx.appcompat.widget.ListPopupWindow;

public class x0_2 extends ListPopupWindow {
    public boolean y;

    public x0_2(Context context) { super(context); }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        y = modal;
    }
}
