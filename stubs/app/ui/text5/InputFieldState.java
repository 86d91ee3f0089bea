// Stand-in for a Compose class under its renamed name (plain stand-in runtime, issue 5):
// androidx.compose.foundation.text.LegacyTextFieldState, held by the text field's input node.
package app.ui.text5;

public class InputFieldState {
    public InputFieldState() {}
}
