// Stand-in for the state snapshot a Compose text field updates on every composition (foundation text, plain
// stand-in runtime) under an invented name: selection, text delegate, style and layout spec from the
// composition, and state, layout provider and input service from the attached node.
package app.ui.input;

public class TextFieldSnapshot {
    public app.ui.textinput.Selection selection;
    public app.ui.textinput.TextDelegate textDelegate;
    public app.ui.textfield.TextStyleSpec style;
    public app.ui.textfield.LayoutSpec layoutSpec;
    public app.ui.text5.InputFieldState state;
    public app.ui.text6.TextLayoutProvider layoutProvider;
    public app.ui.compose.ModelLoader loader;
}
