// Stand-in for the holder of a Compose text field's modifier node (foundation text, plain stand-in runtime)
// under an invented name: node is null until the field is attached.
package app.ui.input;

public class TextFieldHolder {
    public TextFieldModifierNode node;
}
