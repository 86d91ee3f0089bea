// Stand-in for a Compose class under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.LegacyTextFieldState, held by the text field's input node.
package app.ui.text5;

public class InputFieldState {
    public InputFieldState() {}
}
