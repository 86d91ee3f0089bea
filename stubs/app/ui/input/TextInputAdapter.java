// Stand-in for a Compose class under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest, which knows the
// input node of the text field it serves.
package app.ui.input;

public class TextInputAdapter {
    public final TextFieldModifierNode modifierNode;

    public TextInputAdapter(TextFieldModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }
}
