// Stand-in for androidx.compose.ui.window.PopupLayout under an invented name (plain stand-in
// runtime): keeps the coordinates it is anchored to and its measured content size.
package app.popup;

import app.layout.Anchor;
import app.ui.unit.IntSize;

public class PopupLayout {
    public Anchor parentLayoutCoordinates;
    public IntSize popupContentSize;

    public PopupLayout() {}

    /** The anchor coordinates, or null before the popup was placed against one. */
    public static Anchor findAnchor(PopupLayout layout) {
        return layout.parentLayoutCoordinates;
    }

    /** The content size, or null before the content was measured. */
    public final IntSize getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    public final void setPopupContentSize_fhxjrPA(IntSize size) {
        this.popupContentSize = size;
    }
}
