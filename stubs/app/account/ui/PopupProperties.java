// Stand-in for androidx.compose.ui.window.PopupProperties under the invented package the popup code uses (plain
// stand-in runtime): how a popup window behaves (focus, dismissal on back and on outside touches,
// clipping to the screen).
package app.account.ui;

public class PopupProperties {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean clippingEnabled;

    public PopupProperties() {
        this(false, true, true, true);
    }

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            boolean clippingEnabled) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.clippingEnabled = clippingEnabled;
    }
}
