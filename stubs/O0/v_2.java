// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// FocusState under its minified name (see app.ui.focus.FocusState): the state the ComposeView host
// hands a field's onFocusChanged callbacks; a is isFocused.
package O0;

public class v_2 extends androidx.compose.ui.focus.FocusState {
    public v_2(boolean focused) {
        super(focused);
    }
}
