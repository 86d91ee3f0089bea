// Stand-in for androidx.compose.ui.window.PopupLayout under a second invented name (plain stand-in runtime),
// as the popup's position watcher (ScreenPositionWatcher) sees it: the anchor view the popup is placed
// against, the anchor's last known position on screen (filled in place by View.getLocationOnScreen) and the hook
// called when the anchor has moved. PopupWindowLayout, the popup layout stand-in, implements it.
package app.account.ui;

import android.view.View;

public interface PositionedLayout {
    View getAnchorView();

    int[] getLocation();

    /** The anchor moved on screen: the popup is placed again (updateParentLayoutCoordinates). */
    void notifyPositionChanged();
}
