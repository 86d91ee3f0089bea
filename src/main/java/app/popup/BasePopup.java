package app.popup;

import android.widget.PopupWindow;

/**
 * Base of the app's popups. dismiss(flag) takes the int its callers pass and closes the window.
 */
public class BasePopup extends PopupWindow {
    public void dismiss(int flag) {
        dismiss();
    }
}
