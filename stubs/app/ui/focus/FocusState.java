// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// FocusState, as an onFocusChanged callback gets it: whether the field has the focus. Its other names
// (androidx.compose.ui.focus.FocusState, O0.v_2) extend it, so the one state the host hands fits each.
package app.ui.focus;

public class FocusState {
    private final boolean focused;

    public FocusState(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }
}
