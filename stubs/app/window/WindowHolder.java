// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl under an invented name: the window it
// decorates and its closed-menu handling.
package app.window;

import android.view.Window;

import app.menu.MenuModel;

public class WindowHolder {
    public Window window;
    private boolean closingActionMenu;

    public WindowHolder(Window window) {
        this.window = window;
    }

    /** checkCloseActionMenu: tells the window callback once that the action-bar menu closed. */
    public void handleMenuClosed(MenuModel menu) {
        if (closingActionMenu) return;
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
