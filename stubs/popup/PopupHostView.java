// Stand-in for a library view that hosts a popup window above itself, under an invented name: the popup, the
// margin kept between the popup and the view's edges, and updatePopup, which refreshes the popup's content
// before it is moved.
package popup;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopupHostView extends FrameLayout {
    public final PopupWindow popupWindow;
    public int popupMargin;

    public PopupHostView(Context context) {
        super(context);
        this.popupWindow = new PopupWindow(context);
    }

    /** Measures the popup's content again so its size is current. */
    public void updatePopup() {
        android.view.View content = popupWindow.getContentView();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }
}
