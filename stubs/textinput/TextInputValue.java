// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a renamer name (plain stand-in runtime):
// the value a text field hands to its onValueChange; content is its annotated text (text read by the callers).
package textinput;

import textmodel.PairRequest;

public class TextInputValue extends androidx.compose.ui.text.input.TextFieldValue {
    public final PairRequest content;

    public TextInputValue(String text) {
        super(text == null ? "" : text);
        this.content = new PairRequest();
        this.content.text = getText();
    }
}
