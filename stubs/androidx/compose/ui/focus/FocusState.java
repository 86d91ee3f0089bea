// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// FocusState under this name (see app.ui.focus.FocusState); a is isFocused.
package androidx.compose.ui.focus;

public class FocusState extends app.ui.focus.FocusState {
    public FocusState(boolean focused) {
        super(focused);
    }

    public boolean a() {
        return isFocused();
    }
}
