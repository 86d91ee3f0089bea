// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class ComposeView2 {
    public ComposeView2() {}
    /** Whether the view or one of its descendants holds focus. */
    public boolean focused;
    public void clearFocus() { focused = false; }
    public <T> T getFocusOwner() { return null; }
    public <T> T getPlacementScope() { return null; }
    /** The ViewGroup that holds this owner's interop views; the host view sets it when it creates one. */
    public interop.AndroidViewsHandler androidViewsHandler;
    public interop.AndroidViewsHandler getAndroidViewsHandler$ui_release() { return androidViewsHandler; }
    public static <T> T handleKeyEvent(Object p0, Object p1) { return null; }
    public boolean hasFocus() { return focused; }
    public boolean isFocused() { return focused; }
    public <T> T onParentScrollChanged() { return null; }
    public <T> T screenToLocal(Object p0) { return null; }
}
